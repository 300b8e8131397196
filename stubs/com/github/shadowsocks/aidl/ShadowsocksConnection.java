// Stand-in: the shadowsocks client connection (ShadowsocksConnection). The VPN core is not rebuilt:
// on connecting, the connection reports the core's state (the static state below) to its callback;
// connectionActive tells whether it is bound. report() is the core's side: it stores a new state and
// hands it to the callback of every bound connection (the service's stateChanged).
package com.github.shadowsocks.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.shadowsocks.bg.BaseService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShadowsocksConnection implements ServiceConnection {
    public static BaseService.State state = BaseService.State.Stopped;
    private static final List<ShadowsocksConnection> connections = new CopyOnWriteArrayList<>();
    public boolean connectionActive;
    public Callback callback;

    public ShadowsocksConnection() {
        connections.add(this);
    }

    /** The core moved to a new state: every bound connection's callback hears of it. */
    public static void report(BaseService.State newState) {
        state = newState;
        for (ShadowsocksConnection connection : connections) {
            if (connection.connectionActive && connection.callback != null) connection.callback.stateChanged(newState);
        }
    }

    /** Unbinds if bound and drops the callback. */
    public void disconnect(Context context) {
        if (connectionActive) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
            }
        }
        connectionActive = false;
        callback = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The service handed to the callback reads the static state on each getState call and
        // wraps no binder; shadowsocks' connection builds its service from the bound binder.
        if (callback != null) callback.onServiceConnected(() -> state.ordinal());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (callback != null) callback.onServiceDisconnected();
    }

    public interface Callback {
        void onServiceDisconnected();

        void onBinderDied();

        void trafficPersisted();

        void trafficUpdated(TrafficStats stats);

        void onServiceConnected(IShadowsocksService service);

        void stateChanged(BaseService.State state);
    }
}
