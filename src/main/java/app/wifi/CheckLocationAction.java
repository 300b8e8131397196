package app.wifi;

import app.network.AdLifecycleHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckLocationAction extends Lambda implements Function0 {
    public final WifiFragment fragment;


    @Override
    public final Object invoke() {
        // LaunchScanAction is deferred through runWhenReady, not run directly. WifiFragment keeps
        // this action as showNativeAdAction.
        AdLifecycleHelper.runWhenReady(this.fragment, new LaunchScanAction(this.fragment));
        return Unit.INSTANCE;
    }

    public CheckLocationAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
