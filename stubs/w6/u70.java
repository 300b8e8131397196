// Stand-in: the Google Mobile Ads SDK's rewarded interstitial ad under its shortened name. There is
// no ad service here, so it has no remote ad object (a is null) and a load does nothing.
package w6;

import android.content.Context;

public class u70 {
    public final e70 a = null;
    public final Context b;

    public u70(Context context, String adUnitId) { this.b = context; }
}
