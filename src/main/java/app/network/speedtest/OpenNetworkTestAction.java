/*
 * No-argument action, run as a Kotlin Function0, that opens NetworkTestActivity from a
 * NetTestActivity with the speed, the measured Wi-Fi delay and the caller's "from" extra.
 */
package app.network.speedtest;

import android.content.Context;
import android.content.Intent;

import com.renrera.valor.sfwf.network.NetTestActivity;
import com.renrera.valor.sfwf.network.NetworkTestActivity;

import app.network.AdCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNetworkTestAction extends Lambda implements Function0 {
    public final NetTestActivity activity;
    public final double speed;

    public OpenNetworkTestAction(NetTestActivity netTestActivity, double d) {
        super(0);
        this.activity = netTestActivity;
        this.speed = d;
    }

    @Override
    public final Object invoke() {
        // Navigation happens only while AdCounter.count is positive; otherwise nothing starts and
        // Unit is returned.
        if (AdCounter.count > 0) {
            Context context = this.activity;
            Intent intent = new Intent(this.activity, NetworkTestActivity.class);
            double speed = this.speed;
            NetTestActivity netTestActivity = this.activity;
            intent.putExtra("net_speed", speed);
            // wifiDelay is read when the action runs, so it holds whatever PingWifiCoroutine last
            // stored on the activity, or its earlier value.
            intent.putExtra("wifi_delay", netTestActivity.wifiDelay);
            intent.putExtra("from", netTestActivity.getIntent().getStringExtra("from"));
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
