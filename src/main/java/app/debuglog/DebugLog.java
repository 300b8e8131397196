/*
 * Builds prefixed log tags and formats a debug message only when that tag is loggable at DEBUG.
 */
package app.debuglog;

import android.os.Build;
import android.util.Log;

import transport.backend.StringConcat;

public final class DebugLog {
    // Before API 26 log tags may not exceed 23 characters
    public static String tag(String name) {
        String suffix;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            suffix = StringConcat.concat("TRuntime.", name);
            // "TRuntime." takes 9 characters, so names longer than 14 are cut; a 16-character name
            // gives 25 characters and keeps the first 23.
            if (suffix.length() > 23) suffix = suffix.substring(0, 23);
        } else {
            suffix = StringConcat.concat("TRuntime.", name);
        }
        return suffix;
    }

    public static void logDebug(Object arg, String tagName, String msg) {
        if (Log.isLoggable(tag(tagName), Log.DEBUG)) {
            String.format(msg, arg);
        }
    }

}
