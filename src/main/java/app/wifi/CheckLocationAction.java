package app.wifi;

import app.network.AdLifecycleHelper;
import kotlin.Unit;

public final class CheckLocationAction extends jc.l_2 implements ic.a_2 {
    public final WifiFragment fragment;


    @Override
    public final Object c() {
        WifiFragment wifiFragment = this.fragment;
        // LaunchScanAction is deferred through runWhenReady, not run directly. WifiFragment keeps
        // this action as scanAction.
        AdLifecycleHelper.runWhenReady(wifiFragment, new LaunchScanAction(wifiFragment));
        return Unit.INSTANCE;
    }

    public CheckLocationAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
