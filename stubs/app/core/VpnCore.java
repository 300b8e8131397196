// Stand-in: the shadowsocks core's service control (Core.startService / Core.stopService) under the
// name the VPN screen uses. The VPN core and its VpnService are a device-level host and not rebuilt:
// no tunnel is made. Starting reports Connecting, then Connected when the profile stored under
// "profileId" exists with a host (else Stopped); stopping reports Stopping, then Stopped. The final
// state comes a moment later, as a service needs to bring a tunnel up or down. Reports reach the
// bound client connections (o4.c_2) on the main thread, as the service's callbacks do.
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.preference.SettingsStore;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import o4.c_2;
import p4.n_2;

public final class VpnCore {
    private VpnCore() {}

    /** The service takes a moment to bring the tunnel up or down: the final state comes after this. */
    private static final long SETTLE_MILLIS = 300;

    public static void startService() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> c_2.report(n_2.Connecting));
        main.postDelayed(() -> {
            Long id = SettingsStore.publicStore.getLong("profileId");
            Profile profile = id == null ? null : PrivateDatabase.profileDao.get(id);
            c_2.report(profile != null && !profile.host.isEmpty() ? n_2.Connected : n_2.Stopped);
        }, SETTLE_MILLIS);
    }

    public static void stopService() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> c_2.report(n_2.Stopping));
        main.postDelayed(() -> c_2.report(n_2.Stopped), SETTLE_MILLIS);
    }
}
