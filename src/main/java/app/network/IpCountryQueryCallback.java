/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine through the stored continuation. An
 * HTTP 200 response resumes it with the body text. Any other status code, a body read error or a
 * failed call resumes it with null. Every path resumes the continuation exactly once.
 */
package app.network;

import java.io.EOFException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IpCountryQueryCallback implements Callback {

    public final CancellableContinuation<String> callback;

    public IpCountryQueryCallback(final CancellableContinuation continuation) {
        callback = continuation;
    }

    @Override
    public final void onResponse(final Call call, final Response response) throws IOException {
        // A response without a body counts as empty text, so a 200 with no body resumes with an
        // empty string rather than null.
        String bodyText = "";
        ResponseBody body = response.body();
        if (body != null) {
            String obj;
            try {
                obj = body.string();
            } catch (IOException e) {
                // A body that breaks off while read fails like the call itself.
                onFailure(call, e);
                return;
            }
            if (obj != null) {
                bodyText = obj;
            }
        }
        // Only exactly 200 counts as success; a 204 or any other 2xx code resumes with null.
        if (response.code() == 200) {
            AdLifecycleHelper.logDebug("ip_country_query", "get ip info success,response=" + bodyText);
            callback.resumeWith(bodyText);
        } else {
            AdLifecycleHelper.logDebug("ip_country_query", "get ip info failed,response=" + bodyText + ",code=" + response.code() + ", message=" + response.message());
            callback.resumeWith(null);
        }
        // Closing releases the connection once the body text has been read.
        response.close();
    }

    @Override
    public final void onFailure(final Call call, final IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        AdLifecycleHelper.logDebug("ip_country_query", "get ip info failed,message=" + e.getMessage());
        callback.resumeWith(null);
    }
}
