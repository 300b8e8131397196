/*
 * Deferred action run after the VPN connects: it opens VPNResultActivity with isConnected set to
 * true, then asks AdManager to show an ad for the hosting activity.
 */
package app.vpn.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renrera.valor.sfwf.result.VPNResultActivity;

import app.advert.AdPosition;
import app.advert.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectedResultAction extends Lambda implements Function0 {
    public final VpnFragment fragment;

    public ConnectedResultAction(VpnFragment vpnFragment) {
        super(0);
        this.fragment = vpnFragment;
    }

    @Override // Function0
    public final Object invoke() {
        Fragment host = this.fragment;
        host.getClass();
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // this action must run while it is attached.
        Intent intent = new Intent(host.requireActivity(), VPNResultActivity.class);
        intent.putExtra("isConnected", true);
        host.startActivity(intent);
        // requireActivity() must return a base.ViewBindingActivity or this cast throws. Both result actions use the VpnConnectI ad
        // position.
        AdManager.showAd((base.ViewBindingActivity) this.fragment.requireActivity(), AdPosition.VpnConnectI, null);
        return Unit.INSTANCE;
    }
}
