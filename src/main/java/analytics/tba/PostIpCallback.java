/*
 * Completes a suspended IP lookup from an OkHttp callback. The continuation gets the response body
 * as a String on HTTP 200, and null on a transport failure or any other status. Both paths log a
 * debug line, and on a response the response is closed after the caller is resumed.
 */
package analytics.tba;

import app.network.AdLifecycleHelper;
import java.io.EOFException;
import okhttp3.Call;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PostIpCallback implements okhttp3.Callback {
    public final CancellableContinuation<String> resultCallback;

    public PostIpCallback(CancellableContinuation continuation) {
        this.resultCallback = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", "get ip failed,message=" + e.getMessage());
        // Null means no IP, the same value a non-200 reply yields.
        this.resultCallback.resumeWith(null);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        // Only a successful response hands its body on as the result
        String ip = null;
        StringBuilder message;
        if (code == 200) {
            ResponseBody body = response.body();
            if (body != null) {
                ip = body.string();
            }
            message = new StringBuilder("get ip success,response=").append(ip);
        } else {
            message = new StringBuilder("get ip failed,response=");
            ResponseBody body = response.body();
            // For a non-200 reply the body is still read, but only into the log line; a 404, for
            // example, logs its body, code and message while ip stays null.
            message.append(body != null ? body.string() : null);
            message.append(",code=");
            message.append(response.code());
            message.append(", message=");
            message.append(response.message());
        }
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", message.toString());
        this.resultCallback.resumeWith(ip);
        response.close();
    }
}
