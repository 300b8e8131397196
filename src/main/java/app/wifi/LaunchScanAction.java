package app.wifi;

import app.analytics.Analytics;
import kotlin.Unit;

public final class LaunchScanAction extends jc.l_2 implements ic.a_2 {
    public final WifiFragment fragment;


    @Override
    public final Object c() {
        // This is the same launch as ScanCheckAction in WifiFragment.onResume(), but it skips the
        // VpnGuideDialog check.
        Analytics.logEvent("Safe_p_4");
        WifiFragment wifiFragment = this.fragment;
        CheckLocationAction checkLocationAction = WifiFragment.scanAction;
        wifiFragment.getClass();
        e.b_2.n(e.b_2.j(wifiFragment), null, new WifiNativeAdCoroutine(wifiFragment, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchScanAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
