/*
 * Item-click handler that WifiFragment installs on WifiListAdapter. Given the tapped WifiInfo2, it
 * opens the password dialog directly, or first shows OverlayPermissionDialog when the app may not
 * draw overlays, with ShowConnectDialogAction as that dialog's confirm step.
 */
package app.wifi;

import android.os.Build;
import android.provider.Settings;

import app.analytics.Analytics;
import app.model.WifiInfo2;
import app.wifi.connect.OverlayPermissionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermissionAction extends Lambda implements Function1 {
    public final WifiFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        WifiInfo2 wifiInfo2 = (WifiInfo2) obj;
        Intrinsics.checkNotNullParameter(wifiInfo2, "it");
        Analytics.logEvent("Safe_v3");
        // Below Android 10 (Q) the overlay check is skipped, and from Q onward
        // Settings.canDrawOverlays decides. For example, on an API 29 device without the
        // permission the else branch runs and logs "Safe_e8".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(this.fragment.requireContext())) {
            WifiFragment.showConnectDialog(this.fragment, wifiInfo2);
        } else {
            Analytics.logEvent("Safe_e8");
            OverlayPermissionDialog overlayPermissionDialog = new OverlayPermissionDialog();
            WifiFragment wifiFragment = this.fragment;
            overlayPermissionDialog.onConfirm = new ShowConnectDialogAction(wifiFragment, wifiInfo2);
            overlayPermissionDialog.show(wifiFragment.requireActivity().getSupportFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }

    public OverlayPermissionAction(WifiFragment wifiFragment) {
        super(1);
        this.fragment = wifiFragment;
    }
}
