package app.vpn.ui;

import app.analytics.Analytics;
import kotlin.Unit;

public final class VpnStartAction extends jc.l_2 implements ic.a_2 {
    public final VpnFragment fragment;

    public VpnStartAction(VpnFragment vpnFragment) {
        super(0);
        this.fragment = vpnFragment;
    }

    @Override // ic.a_2
    public final Object c() {
        // The event is logged before the start job launches, so it is counted even if the job
        // fails later.
        Analytics.logEvent("Safe_one_4");
        VpnFragment host = this.fragment;
        VpnStopAction stateListener = VpnFragment.stateListener;
        host.getClass();
        e.b_2.n(e.b_2.j(host), null, new VpnStartJob(host, null), 3);
        return Unit.INSTANCE;
    }
}
