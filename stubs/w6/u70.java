// Stand-in: the Google Mobile Ads SDK's rewarded interstitial ad under its shortened name. There is
// no ad service here: its remote ad (a) takes a load, keeps the request and the callback wrapper it
// was handed, and answers no ad.
package w6;

import android.content.Context;

public class u70 {
    public final e70 a = new Remote();
    public final Context b;

    public u70(Context context, String adUnitId) { this.b = context; }

    /** The remote rewarded ad; the last one handed a load is kept for a caller to look at. */
    public static final class Remote implements e70 {
        public static Remote last;
        public Object request;
        public t70 callback;

        @Override
        public void Q1(Object request, t70 callback) {
            this.request = request;
            this.callback = callback;
            last = this;
        }
    }
}
