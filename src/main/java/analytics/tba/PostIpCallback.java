package analytics.tba;

import app.network.AdLifecycleHelper;
import java.io.EOFException;
import java.io.IOException;
import yc.x_2;
import yc.z_2;

/**
 * Callback for the IP lookup. Each outcome resumes resultCallback once, and null stands for no IP.
 */
public final class PostIpCallback implements yc.e_2 {
    public final rc.j_2<String> resultCallback;

    public PostIpCallback(rc.k_2 continuation) {
        this.resultCallback = continuation;
    }

    @Override
    public final void b(cd.e_2 call, IOException e) {
        jc.k_2.e("call", call);
        AdLifecycleHelper.d("SafeWifi_TBAPoster", "get ip failed,message=" + e.getMessage());
        // A transport failure resumes with null, the same as a non-200 response, so callers cannot
        // tell the two apart.
        this.resultCallback.i(null);
    }

    @Override
    public final void a(cd.e_2 call, x_2 response) throws EOFException {
        int code = response.z;
        // Only a successful response hands its body on as the result
        String ip = null;
        StringBuilder message;
        if (code == 200) {
            z_2 body = response.C;
            if (body != null) {
                ip = body.d();
            }
            message = n0.i_2.b("get ip success,response=", ip);
        } else {
            message = android.support.v4.media.b_2.a("get ip failed,response=");
            z_2 body = response.C;
            message.append(body != null ? body.d() : null);
            message.append(",code=");
            message.append(response.z);
            message.append(", message=");
            message.append(response.y);
        }
        AdLifecycleHelper.d("SafeWifi_TBAPoster", message.toString());
        this.resultCallback.i(ip);
        response.close();
    }
}
