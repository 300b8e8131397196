/*
 * Action read from VpnFragment.showNativeAdAction by the guide listeners. Each call logs an
 * analytics event and launches a VpnNativeAdJob in the fragment's lifecycle scope, so the job is
 * cancelled when the fragment is destroyed.
 */
package app.vpn.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VpnStartAction extends Lambda implements Function0 {
    public final VpnFragment fragment;

    public VpnStartAction(VpnFragment vpnFragment) {
        super(0);
        this.fragment = vpnFragment;
    }

    @Override // Function0
    public final Object invoke() {
        Analytics.logEvent("Safe_one_4");
        VpnFragment host = this.fragment;
        host.getClass();
        // Returns right after launching; the job runs on its own with the default start mode.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnNativeAdJob(host, null));
        return Unit.INSTANCE;
    }
}
