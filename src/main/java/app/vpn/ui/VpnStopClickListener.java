package app.vpn.ui;

import android.view.View;

public final class VpnStopClickListener implements View.OnClickListener {
    public final VpnFragment fragment;

    public VpnStopClickListener(VpnFragment vpnFragment) {
        this.fragment = vpnFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VpnFragment fragment = this.fragment;
        VpnStopAction stateListener = VpnFragment.stateListener;
        jc.k_2.e("this$0", fragment);
        // Passes false, the same argument VpnStopAction uses; ActivityResultHandler passes true
        // instead.
        fragment.toggleConnection(false);
    }
}
