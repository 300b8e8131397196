package app.vpn.ui;

import kotlin.Unit;

public final class VpnStopAction extends jc.l_2 implements ic.a_2 {
    public final VpnFragment fragment;

    public VpnStopAction(VpnFragment vpnFragment) {
        super(0);
        this.fragment = vpnFragment;
    }

    @Override // ic.a_2
    public final Object c() {
        VpnFragment host = this.fragment;
        VpnStopAction stateListener = VpnFragment.stateListener;
        // Same call as VpnStopClickListener, wrapped for places that take a no-argument callback.
        host.toggleConnection(false);
        return Unit.INSTANCE;
    }
}
