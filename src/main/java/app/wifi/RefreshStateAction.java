/*
 * Callback stored in WifiScanCallbacks.onConnectionStateChanged by WifiFragment.onViewCreated.
 * Each call redraws the connection header through updateConnectionState(), which needs the
 * fragment's binding to be set.
 */
package app.wifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshStateAction extends Lambda implements Function0 {
    public final WifiFragment fragment;


    @Override
    public final Object invoke() {
        this.fragment.updateConnectionState();
        return Unit.INSTANCE;
    }

    public RefreshStateAction(WifiFragment wifiFragment) {
        super(0);
        this.fragment = wifiFragment;
    }
}
