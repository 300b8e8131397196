/*
 * Click listener that calls toggleConnection(false) on its fragment on every click, the same call
 * VpnStopAction makes as a function.
 */
package app.vpn.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class VpnStopClickListener implements View.OnClickListener {
    public final VpnFragment fragment;

    public VpnStopClickListener(VpnFragment vpnFragment) {
        this.fragment = vpnFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VpnFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.toggleConnection(false);
    }
}
