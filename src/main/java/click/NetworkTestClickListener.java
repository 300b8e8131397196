/*
 * Opens NetTestActivity through an ad gate. This listener, VpnNetInformationClickListener and the
 * two Wi-Fi result listeners all call open, and they differ only in the type and from extras they
 * pass.
 */
package click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.advert.AdManager;
import app.advert.AdPosition;
import app.network.AdCounter;

import com.renrera.valor.sfwf.network.NetTestActivity;

/**
 * The VPN result screen's network test button (kind 1): behind the EnterI ad, the network screen
 * on its test page, while the app is in the foreground.
 */
public final class NetworkTestClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NetworkTestClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        open(activity, "network_test", "vpn");
    }

    /** Opens NetTestActivity on the given page, telling it which screen (vpn or wifi) it came from. */
    public static void open(Activity activity, String type, String from) {
        AdManager.showAd(activity, AdPosition.EnterI, () -> {
            // Checked inside the ad block when that block runs, not at the tap, so a count of zero
            // at that moment means nothing opens.
            if (AdCounter.count > 0) {
                activity.startActivity(new Intent(activity, NetTestActivity.class)
                        .putExtra("type", type).putExtra("from", from));
            }
            // showAd takes a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE explicitly.
            return kotlin.Unit.INSTANCE;
        });
    }
}
