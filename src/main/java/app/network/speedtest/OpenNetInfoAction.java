/*
 * No-argument action, run as a Kotlin Function0, that opens NetInformationActivity from a
 * NetTestActivity and passes along the speed and the caller's own "from" extra.
 */
package app.network.speedtest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renrera.valor.sfwf.network.NetInformationActivity;
import com.renrera.valor.sfwf.network.NetTestActivity;

import app.network.AdCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNetInfoAction extends Lambda implements Function0 {
    public final NetTestActivity activity;
    public final double speed;

    public OpenNetInfoAction(NetTestActivity activity, double speed) {
        super(0);
        this.activity = activity;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        // Navigation happens only while AdCounter.count is positive; at zero or below the action
        // just returns Unit.
        if (AdCounter.count > 0) {
            Context context = this.activity;
            Intent intent = new Intent(this.activity, NetInformationActivity.class);
            double speed = this.speed;
            Activity activity = this.activity;
            intent.putExtra("net_speed", speed);
            // Copies the "from" extra of the intent that launched the NetTestActivity, so the next
            // screen sees the same origin; it is null when absent.
            intent.putExtra("from", activity.getIntent().getStringExtra("from"));
            context.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
