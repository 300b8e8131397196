/*
 * Static helpers over one private SharedPreferences file, opened once from the application
 * instance when the class loads. Reads turn absent or null values into an empty string. Writes use
 * apply(), which updates the in-memory copy at once and saves to disk in the background.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrera.valor.sfwf.SWApplication;
import kotlin.jvm.internal.Intrinsics;

public final class SafeWifiPrefs {

    /**
     * Because this runs at class load, the application instance must exist before any method here
     * is first used.
     */
    public static final SharedPreferences prefs = SWApplication.InstanceHolder.getInstance()
            .getSharedPreferences("safe_wifi_spf_store", Context.MODE_PRIVATE);

    public static String getString(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = prefs.getString(key, "");
        // Because both absent keys and null values become "", callers can't tell a missing key
        // from a stored empty string.
        return value != null ? value : "";
    }

    public static void putString(final String key, final String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences spf = prefs;
        Intrinsics.checkNotNullExpressionValue(spf, "spf");
        SharedPreferences.Editor edit = spf.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(key, value);
        // apply() does not report failure; the new value is visible to reads in this process
        // immediately.
        edit.apply();
    }

    public static void putLong(final String key, final long value) {
        SharedPreferences spf = prefs;
        Intrinsics.checkNotNullExpressionValue(spf, "spf");
        SharedPreferences.Editor edit = spf.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putLong(key, value);
        edit.apply();
    }
}
