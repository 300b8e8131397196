// Stand-in: the Google Mobile Ads SDK's offline-ping utilities under a shortened name. F finds the
// offline-ping service; no ads SDK runs here, so there is none unless `service` is set.
package x5;

import android.content.Context;

public class m1_2 {
    public static volatile m0_2 service;

    public static m0_2 F(Context context) { return service; }
}
