// Stand-in: the Google Mobile Ads SDK's internal logger under its shortened name (shared by the ads
// start-up, the rewarded-ad loader and the transport backend pieces).
package w6;

import android.util.Log;

public final class ha0 {
    private ha0() {}

    public static void b(String message) { Log.d("Ads", message); }

    public static void f(String message, Throwable error) { Log.w("Ads", message, error); }

    public static void g(int level) {}
}
