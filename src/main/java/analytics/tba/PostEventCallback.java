/*
 * Receives the outcome of one asynchronous OkHttp event post and turns it into a Boolean for the
 * suspended caller. The continuation given at construction is resumed once per callback: false on
 * a transport failure, otherwise true only for HTTP 200. Each outcome is also written to the debug
 * log with the event name and whether this was a retry.
 */
package analytics.tba;

import room.TBAEvent;
import app.network.AdLifecycleHelper;
import java.io.EOFException;
import okhttp3.Call;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PostEventCallback implements okhttp3.Callback {
    /**
     * Only the event's name is used here, to label the log lines.
     */
    public final TBAEvent event;
    public final boolean isRetry;
    public final CancellableContinuation<Boolean> resultSink;

    public PostEventCallback(TBAEvent event, boolean isRetry, CancellableContinuation continuation) {
        this.event = event;
        this.isRetry = isRetry;
        this.resultSink = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", this.event.name + " -->event post failed, isRetry:" + this.isRetry + ", message=" + e.getMessage());
        // Any IOException counts as a failed post, so the caller sees false.
        this.resultSink.resumeWith(false);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The caller is resumed before the body is read, so the Boolean depends only on the status
        // code; a 204 or a 500 both give false.
        this.resultSink.resumeWith(response.code() == 200);
        StringBuilder message;
        String detail;
        if (response.code() == 200) {
            message = new StringBuilder();
            message.append(this.event.name);
            message.append(" -->event post success, isRetry:");
            message.append(this.isRetry);
            message.append(", response:\n");
            ResponseBody body = response.body();
            detail = body != null ? body.string() : null;
        } else {
            message = new StringBuilder();
            message.append(this.event.name);
            message.append(" -->event post failed, isRetry:");
            message.append(this.isRetry);
            message.append(", code=");
            message.append(response.code());
            message.append(", message=");
            detail = response.message();
        }
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", message.append(detail).toString());
        // Closing releases the response; on the 200 path the body has already been consumed by
        // string().
        response.close();
    }
}
