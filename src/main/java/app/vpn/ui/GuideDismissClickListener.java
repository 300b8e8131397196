/*
 * Skip button handler for the VPN guide. It logs the skip, dismisses the shared dialog instance
 * and clears the static pending action, so the queued connect action is dropped without running.
 * It then runs the showNativeAdAction of one page.
 */
package app.vpn.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.renrera.valor.sfwf.main.MainActivity;

import app.analytics.Analytics;
import app.wifi.CheckLocationAction;
import app.wifi.WifiFragment;

public final class GuideDismissClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Analytics.logEvent("Safe_one_2");
        DialogFragment dialogFragment = VpnGuideDialog.instance;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        VpnGuideDialog.instance = null;
        // Cleared before the page action runs, so nothing that action triggers can pick up the old
        // pendingAction.
        VpnGuideDialog.pendingAction = null;
        // Page 0 runs the Wi-Fi page's showNativeAdAction, any other page the VPN page's. If that
        // static is null, nothing further happens.
        if (MainActivity.currentPage == 0) {
            CheckLocationAction showNativeAdAction = WifiFragment.showNativeAdAction;
            if (showNativeAdAction != null) {
                showNativeAdAction.invoke();
                return;
            }
            return;
        }
        VpnStartAction showNativeAdAction = VpnFragment.showNativeAdAction;
        if (showNativeAdAction != null) {
            showNativeAdAction.invoke();
        }
    }
}
