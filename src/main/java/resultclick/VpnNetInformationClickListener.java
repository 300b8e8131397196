/*
 * Delegates to NetworkTestClickListener.open, so this tap shares the ad gate and the AdCounter
 * check, and "vpn" tells the network screen which result screen launched it.
 */
package resultclick;

import android.view.View;

import click.NetworkTestClickListener;

import com.renrera.valor.sfwf.result.VPNResultActivity;

/** The VPN result screen's network information button: the network screen on its information page. */
public final class VpnNetInformationClickListener implements View.OnClickListener {
    public final VPNResultActivity activity;

    public VpnNetInformationClickListener(VPNResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NetworkTestClickListener.open(activity, "net_information", "vpn");
    }
}
