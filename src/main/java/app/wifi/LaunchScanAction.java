/*
 * Zero-argument callback that logs the analytics event "Safe_p_4" and starts a
 * WifiNativeAdCoroutine in the fragment's lifecycle scope. CheckLocationAction hands it to
 * AdLifecycleHelper.runWhenReady as the deferred action.
 */
package app.wifi;

import androidx.lifecycle.LifecycleOwnerKt;
import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchScanAction extends Lambda implements Function0 {
    public final WifiFragment fragment;


    @Override
    public final Object invoke() {
        // This is the same launch as ScanCheckAction in WifiFragment.onResume(), but it skips the
        // VpnGuideDialog check.
        Analytics.logEvent("Safe_p_4");
        WifiFragment wifiFragment = this.fragment;
        wifiFragment.getClass();
        // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. The null second argument is passed as it is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wifiFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiNativeAdCoroutine(wifiFragment, null));
        return Unit.INSTANCE;
    }

    public LaunchScanAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
