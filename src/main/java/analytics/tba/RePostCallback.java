package analytics.tba;

import app.network.AdLifecycleHelper;
import java.io.EOFException;
import java.io.IOException;
import yc.x_2;
import yc.z_2;

/**
 * Callback for a batch re-post. It resumes with true only on HTTP 200, and with false on other
 * codes or an IOException.
 */
public final class RePostCallback implements yc.e_2 {
    public final rc.j_2<Boolean> resultSink;

    public RePostCallback(rc.k_2 continuation) {
        this.resultSink = continuation;
    }

    @Override
    public final void b(cd.e_2 call, IOException e) {
        jc.k_2.e("call", call);
        AdLifecycleHelper.d("SafeWifi_TBAPoster", "lots rePost failed, message=" + e.getMessage());
        this.resultSink.i(false);
    }

    @Override
    public final void a(cd.e_2 call, x_2 response) throws EOFException {
        // The result is set before logging, so reading the body never changes it.
        this.resultSink.i(response.z == 200);
        StringBuilder message;
        String detail;
        if (response.z == 200) {
            message = android.support.v4.media.b_2.a("lots rePost success, response:\n");
            z_2 body = response.C;
            detail = body != null ? body.d() : null;
        } else {
            message = android.support.v4.media.b_2.a("lots rePost failed, code=");
            message.append(response.z);
            message.append(", message=");
            detail = response.y;
        }
        AdLifecycleHelper.d("SafeWifi_TBAPoster", message.append(detail).toString());
        response.close();
    }
}
