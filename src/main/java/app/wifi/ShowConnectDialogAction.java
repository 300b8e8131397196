/*
 * Zero-argument wrapper that captures a fragment and a WifiInfo2 so the password dialog can be
 * opened later. OverlayPermissionAction assigns it to OverlayPermissionDialog.onConfirm, and
 * invoke() forwards both values to WifiFragment.showConnectDialog.
 */
package app.wifi;

import app.model.WifiInfo2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowConnectDialogAction extends Lambda implements Function0 {
    public final WifiFragment fragment;
    public final WifiInfo2 wifi;


    @Override
    public final Object invoke() {
        WifiFragment.showConnectDialog(this.fragment, this.wifi);
        return Unit.INSTANCE;
    }

    public ShowConnectDialogAction(WifiFragment wifiFragment, WifiInfo2 wifiInfo2) {
        super(0);
        this.fragment = wifiFragment;
        this.wifi = wifiInfo2;
    }
}
