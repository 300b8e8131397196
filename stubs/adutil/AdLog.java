// Stand-in: the Google Mobile Ads SDK's client logger under a placeholder name (level 6 = error).
package adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {}

    public static void log(int level) { Log.println(level, "Ads", "Ad client error"); }
}
