package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrera.valor.sfwf.SWApplication;

public final class SafeWifiPrefs {

    /**
     * Loaded once, when the class is first used, so the application instance must already exist.
     */
    public static final SharedPreferences prefs = SWApplication.InstanceHolder.getInstance()
            .getSharedPreferences("safe_wifi_spf_store", Context.MODE_PRIVATE);

    public static String getString(final String key) {
        jc.k_2.e("key", key);
        String value = prefs.getString(key, "");
        // An absent key gives an empty string, never null.
        return value != null ? value : "";
    }

    public static void putString(final String key, final String value) {
        jc.k_2.e("key", key);
        jc.k_2.e("value", value);
        SharedPreferences spf = prefs;
        jc.k_2.d("spf", spf);
        SharedPreferences.Editor edit = spf.edit();
        jc.k_2.d("editor", edit);
        edit.putString(key, value);
        // apply writes to disk in the background, but the new value is visible to readers at once.
        edit.apply();
    }

    public static void putLong(final String key, final long value) {
        SharedPreferences spf = prefs;
        jc.k_2.d("spf", spf);
        SharedPreferences.Editor edit = spf.edit();
        jc.k_2.d("editor", edit);
        edit.putLong(key, value);
        edit.apply();
    }
}
