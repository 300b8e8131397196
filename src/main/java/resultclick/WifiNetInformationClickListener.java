/*
 * Delegates to NetworkTestClickListener.open with "wifi" as from, and the network screen opens
 * only if AdCounter.count is above zero when the ad block runs.
 */
package resultclick;

import android.view.View;

import click.NetworkTestClickListener;

import com.renrera.valor.sfwf.result.WifiResultActivity;

/** Opens the network screen as "net_information" from the Wi-Fi result screen, behind the EnterI ad. */
public final class WifiNetInformationClickListener implements View.OnClickListener {
    public final WifiResultActivity activity;

    public WifiNetInformationClickListener(WifiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NetworkTestClickListener.open(activity, "net_information", "wifi");
    }
}
