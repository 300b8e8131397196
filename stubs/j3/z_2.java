// Stand-in: the Facebook SDK's GraphResponse under its shortened name: a = the JSON body, d = the
// request error (null on success).
package j3;

import org.json.JSONObject;

public final class z_2 {
    public final JSONObject a;
    public final Object d;

    public z_2(JSONObject body, Object error) {
        this.a = body;
        this.d = error;
    }
}
