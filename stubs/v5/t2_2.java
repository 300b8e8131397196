// Stand-in: the Google Mobile Ads SDK's initialization core (the singleton behind
// MobileAds.initialize) under its shortened name. The SDK is not rebuilt: nothing is started, the
// core only records that initialization was claimed (c) and finished (d). a and e are its locks, f
// its settings manager.
package v5;

import android.content.Context;

public final class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();
    public final Object a = new Object();
    public final Object e = new Object();
    public boolean c;
    public boolean d;
    public final SettingsManager f = new SettingsManager();

    public static t2_2 b() { return INSTANCE; }

    /** Connects the settings manager; there is no ads service to connect to here. */
    public void a(Context context) {}

    /** Finishes initialization. */
    public void d(Context context) { d = true; }

    public static final class SettingsManager {
        /** Registers the initialization listener. */
        public void p4(s2_2 listener) {}

        /** Registers the mediation adapter registry. */
        public void d4(w6.c10 adapters) {}
    }
}
