// Stand-in: the logger the shadowsocks code logs through (Timber) under the name the VPN screen
// uses; hands on to android.util.Log.
package app.log;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void warn(Throwable t) {
        // This always logs, under the fixed tag "Logger"; Timber hands a warning only to the trees
        // planted in it.
        Log.w("Logger", t);
    }
}
