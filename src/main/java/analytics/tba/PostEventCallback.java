package analytics.tba;

import analytics.event.TbaEvent;
import app.network.AdLifecycleHelper;
import java.io.EOFException;
import java.io.IOException;
import yc.x_2;
import yc.z_2;

/**
 * Callback for one event post. It resumes resultSink with true only for HTTP 200, and with false
 * for any other code or an IOException.
 */
public final class PostEventCallback implements yc.e_2 {
    public final TbaEvent event;
    public final boolean isRetry;
    public final rc.j_2<Boolean> resultSink;

    public PostEventCallback(TbaEvent event, boolean isRetry, rc.k_2 continuation) {
        this.event = event;
        this.isRetry = isRetry;
        this.resultSink = continuation;
    }

    @Override
    public final void b(cd.e_2 call, IOException e) {
        jc.k_2.e("call", call);
        AdLifecycleHelper.d("SafeWifi_TBAPoster", this.event.name + " -->event post failed, isRetry:" + this.isRetry + ", message=" + e.getMessage());
        this.resultSink.i(false);
    }

    @Override
    public final void a(cd.e_2 call, x_2 response) throws EOFException {
        // The result is set before the body is read for logging, so the outcome rests on the
        // status code alone.
        this.resultSink.i(response.z == 200);
        StringBuilder message;
        String detail;
        if (response.z == 200) {
            message = new StringBuilder();
            message.append(this.event.name);
            message.append(" -->event post success, isRetry:");
            message.append(this.isRetry);
            message.append(", response:\n");
            z_2 body = response.C;
            detail = body != null ? body.d() : null;
        } else {
            message = new StringBuilder();
            message.append(this.event.name);
            message.append(" -->event post failed, isRetry:");
            message.append(this.isRetry);
            message.append(", code=");
            message.append(response.z);
            message.append(", message=");
            // On failure the log shows the status message rather than the response body.
            detail = response.y;
        }
        AdLifecycleHelper.d("SafeWifi_TBAPoster", message.append(detail).toString());
        response.close();
    }
}
