/*
 * Takes the same path as NetworkTestClickListener's own click, with "wifi" instead of "vpn" as the
 * from extra, so the network screen can tell which result screen sent it.
 */
package resultclick;

import android.view.View;

import click.NetworkTestClickListener;

import com.renrera.valor.sfwf.result.WifiResultActivity;

/** Opens the network screen as "network_test" from the Wi-Fi result screen, behind the EnterI ad. */
public final class WifiNetworkTestClickListener implements View.OnClickListener {
    public final WifiResultActivity activity;

    public WifiNetworkTestClickListener(WifiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NetworkTestClickListener.open(activity, "network_test", "wifi");
    }
}
