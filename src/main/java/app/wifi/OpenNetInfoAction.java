/*
 * Opens NetTestActivity in its network-information mode, marking the launch as coming from the
 * Wi-Fi screen with the extras type=net_information and from=wifi.
 */
package app.wifi;

import android.content.Intent;

import app.network.AdCounter;
import com.renrera.valor.sfwf.network.NetTestActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNetInfoAction extends Lambda implements Function0 {
    public final WifiFragment fragment;


    @Override
    public final Object invoke() {
        // Nothing starts while AdCounter.count is zero or negative, and the action then just
        // returns Unit.
        if (AdCounter.count > 0) {
            WifiFragment wifiFragment = this.fragment;
            Intent intent = new Intent(this.fragment.requireActivity(), NetTestActivity.class);
            intent.putExtra("type", "net_information");
            intent.putExtra("from", "wifi");
            wifiFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenNetInfoAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
