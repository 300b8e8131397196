// Stand-in: the shadowsocks core's VpnService, which the client binds to. The VPN core is not rebuilt.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VpnService extends Service {
    /**
     * Returns no binder; the shadowsocks VpnService returns the binder its clients talk to.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
