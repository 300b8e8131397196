package app.network;

import java.io.EOFException;
import java.io.IOException;

import rc.j_2;
import rc.k_2;

import yc.e_2;
import yc.x_2;
import yc.z_2;

public final class IpCountryQueryCallback implements e_2 {

    public final j_2<String> callback;

    public IpCountryQueryCallback(final k_2 continuation) {
        callback = continuation;
    }

    @Override
    public final void a(final cd.e_2 call, final x_2 response) throws EOFException {
        // A missing body or null body text is reported as an empty string.
        String infoObject = "";
        z_2 body = response.C;
        if (body != null) {
            String obj = body.d();
            if (obj != null) {
                infoObject = obj;
            }
        }
        // Only status 200 passes the body on; any other status, like an IOException, resumes the
        // continuation with null.
        if (response.z == 200) {
            AdLifecycleHelper.log("ip_country_query", "get ip info success,response=" + infoObject);
            callback.i(infoObject);
        } else {
            AdLifecycleHelper.log("ip_country_query", "get ip info failed,response=" + infoObject + ",code=" + response.z + ", message=" + response.y);
            callback.i(null);
        }
        // The response is closed after the continuation is resumed, so the connection is released.
        response.close();
    }

    @Override
    public final void b(final cd.e_2 call, final IOException e) {
        jc.k_2.e("call", call);
        AdLifecycleHelper.log("ip_country_query", "get ip info failed,message=" + e.getMessage());
        callback.i(null);
    }
}
