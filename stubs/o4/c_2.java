// Stand-in: the shadowsocks client connection (ShadowsocksConnection) under its shortened name. The
// VPN core is not rebuilt: on connecting, the connection reports the core's state (the static state
// below) to its callback d; b tells whether it is bound. report() is the core's side: it stores a new
// state and hands it to the callback of every bound connection (the service's stateChanged).
package o4;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 implements ServiceConnection {
    public static p4.n_2 state = p4.n_2.Stopped;
    private static final List<c_2> connections = new CopyOnWriteArrayList<>();
    public boolean b;
    public a_2 d;

    public c_2() {
        connections.add(this);
    }

    /** The core moved to a new state: every bound connection's callback hears of it. */
    public static void report(p4.n_2 newState) {
        state = newState;
        for (c_2 connection : connections) {
            if (connection.b && connection.d != null) connection.d.f(newState);
        }
    }

    /** Disconnects: unbinds if bound and drops the callback. */
    public void a(Context context) {
        if (b) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
            }
        }
        b = false;
        d = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (d != null) d.e(() -> state.ordinal());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (d != null) d.a();
    }

    /** The callback (ShadowsocksConnection.Callback): a/b service lost, e connected, f state changed. */
    public interface a_2 {
        void a();

        void b();

        void c();

        void d(e_2 stats);

        void e(o4.a_2 service);

        void f(p4.n_2 state);
    }
}
