// Stand-in: the shadowsocks core's ProxyService, which the client binds to. The VPN core is not rebuilt.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProxyService extends Service {
    /**
     * Returns no binder; the shadowsocks core's service returns the binder its clients talk to.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
