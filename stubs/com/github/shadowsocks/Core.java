// Stand-in: the shadowsocks core (Core: init, startService, stopService). The VPN core and its
// VpnService are a device-level host and not rebuilt: no tunnel is made. init keeps the application.
// Starting reports Connecting, then Connected when the profile stored under "profileId" exists with a
// host (else Stopped); stopping reports Stopping, then Stopped. The final state comes a moment later,
// as a service needs to bring a tunnel up or down. Reports reach the bound client connections
// (ShadowsocksConnection) on the main thread, as the service's callbacks do.
package com.github.shadowsocks;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.DataStore;

import kotlin.reflect.KClass;

public final class Core {
    public static Application app;

    private Core() {}

    /** The service takes a moment to bring the tunnel up or down: the final state comes after this. */
    private static final long SETTLE_MILLIS = 300;

    /**
     * Only the application is kept and configure goes unused, whereas shadowsocks' Core.init
     * builds from that class the intent its service notification opens.
     */
    public static void init(Application application, KClass<?> configure) {
        app = application;
    }

    public static void startService() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> ShadowsocksConnection.report(BaseService.State.Connecting));
        main.postDelayed(() -> {
            Long id = DataStore.publicStore.getLong("profileId");
            Profile profile = id == null ? null : PrivateDatabase.profileDao.get(id);
            ShadowsocksConnection.report(profile != null && !profile.host.isEmpty()
                    ? BaseService.State.Connected : BaseService.State.Stopped);
        }, SETTLE_MILLIS);
    }

    public static void stopService() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> ShadowsocksConnection.report(BaseService.State.Stopping));
        main.postDelayed(() -> ShadowsocksConnection.report(BaseService.State.Stopped), SETTLE_MILLIS);
    }
}
