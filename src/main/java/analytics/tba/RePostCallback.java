/*
 * Reports the result of a batch re-post back to a suspended caller as a Boolean: false on an
 * IOException, otherwise true only for HTTP 200. It follows the same steps as PostEventCallback
 * but carries no event, so its log lines name the batch instead.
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

public final class RePostCallback implements okhttp3.Callback {
    public final CancellableContinuation<Boolean> resultSink;

    public RePostCallback(CancellableContinuation continuation) {
        this.resultSink = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", "lots rePost failed, message=" + e.getMessage());
        this.resultSink.resumeWith(false);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Resumed before the body is read, so an exception from string() cannot change the result
        // the caller has already received.
        this.resultSink.resumeWith(response.code() == 200);
        StringBuilder message;
        String detail;
        if (response.code() == 200) {
            message = new StringBuilder("lots rePost success, response:\n");
            ResponseBody body = response.body();
            detail = body != null ? body.string() : null;
        } else {
            message = new StringBuilder("lots rePost failed, code=");
            message.append(response.code());
            message.append(", message=");
            detail = response.message();
        }
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", message.append(detail).toString());
        // Reached only once the body has been read and the line logged without throwing.
        response.close();
    }
}
