/*
 * Deferred action run after the VPN disconnects: it opens VPNResultActivity with isConnected set
 * to false, then requests an ad for the hosting activity.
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

public final class DisconnectedResultAction extends Lambda implements Function0 {
    public final VpnFragment fragment;

    public DisconnectedResultAction(VpnFragment vpnFragment) {
        super(0);
        this.fragment = vpnFragment;
    }

    @Override // Function0
    public final Object invoke() {
        Fragment host = this.fragment;
        host.getClass();
        Intent intent = new Intent(host.requireActivity(), VPNResultActivity.class);
        intent.putExtra("isConnected", false);
        // The screen is started before the cast below, so a failing cast leaves the result screen
        // open but skips the ad.
        host.startActivity(intent);
        // requireActivity() must return a base.ViewBindingActivity here, or the cast throws before the ad call.
        AdManager.showAd((base.ViewBindingActivity) this.fragment.requireActivity(), AdPosition.VpnConnectI, null);
        return Unit.INSTANCE;
    }
}
