// Stand-in: the shadowsocks client connection (ShadowsocksConnection) under its shortened name. The
// VPN core is not rebuilt: on connecting, the connection reports the core's state (the static state
// below) to its callback d; b tells whether it is bound.
package o4;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class c_2 implements ServiceConnection {
    public static p4.n_2 state = p4.n_2.Stopped;
    public boolean b;
    public a_2 d;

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
