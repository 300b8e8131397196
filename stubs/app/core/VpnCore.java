// Stand-in: the shadowsocks core's service control (Core.startService / Core.stopService) under the
// name the VPN screen uses. The VPN core and its VpnService are a device-level host and not rebuilt:
// no tunnel is made. Starting reports Connecting, then Connected when the profile stored under
// "profileId" exists with a host (else Stopped); stopping reports Stopping, then Stopped. Reports
// reach the bound client connections (o4.c_2) on the main thread, as the service's callbacks do.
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

    public static void startService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2.report(n_2.Connecting);
            Long id = SettingsStore.publicStore.getLong("profileId");
            Profile profile = id == null ? null : PrivateDatabase.profileDao.get(id);
            c_2.report(profile != null && !profile.host.isEmpty() ? n_2.Connected : n_2.Stopped);
        });
    }

    public static void stopService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2.report(n_2.Stopping);
            c_2.report(n_2.Stopped);
        });
    }
}
