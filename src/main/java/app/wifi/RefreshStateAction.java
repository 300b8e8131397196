package app.wifi;

import kotlin.Unit;

/**
 * Registered as WifiScanCallbacks.onConnectionStateChanged. It reruns the header update on
 * whichever fragment last registered it.
 */
public final class RefreshStateAction extends jc.l_2 implements ic.a_2 {
    public final WifiFragment fragment;


    @Override
    public final Object c() {
        WifiFragment wifiFragment = this.fragment;
        CheckLocationAction checkLocationAction = WifiFragment.scanAction;
        wifiFragment.updateConnectionState();
        return Unit.INSTANCE;
    }

    public RefreshStateAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
