/*
 * Function wrapper that turns the VPN off by calling toggleConnection(false) on its fragment each
 * time it is invoked, for callers that take a Function0 rather than a listener.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VpnStopAction extends Lambda implements Function0 {
    public final VpnFragment fragment;

    public VpnStopAction(VpnFragment vpnFragment) {
        super(0);
        this.fragment = vpnFragment;
    }

    @Override // Function0
    public final Object invoke() {
        this.fragment.toggleConnection(false);
        return Unit.INSTANCE;
    }
}
