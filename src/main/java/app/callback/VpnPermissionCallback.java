/*
 * Reacts to the result of the VPN permission request; everything after the result check changes
 * static state on VpnGuideDialog and VpnFragment.
 */
package app.callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renrera.valor.sfwf.main.MainActivity;

import app.analytics.Analytics;
import app.vpn.ui.VpnFragment;
import app.vpn.ui.VpnGuideDialog;
import app.vpn.ui.VpnStartAction;

/**
 * The VPN permission result of the guide dialog's connect. Once granted, the connect goes on as it
 * does when permission was already there; refused, the dialog stays.
 */
public final class VpnPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final VpnGuideDialog dialog;

    public VpnPermissionCallback(VpnGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, including a user cancel, returns before any state is touched, so
        // pendingAction and instance stay set.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Analytics.logEvent("Safe_six_4");
        // The fragment's action runs only when currentPage is 1; the null check covers a fragment
        // that has not set the action.
        if (MainActivity.currentPage == 1) {
            VpnStartAction showNativeAdAction = VpnFragment.showNativeAdAction;
            if (showNativeAdAction != null) {
                showNativeAdAction.invoke();
            }
        }
        if (VpnGuideDialog.pendingAction != null) {
            VpnGuideDialog.pendingAction.invoke();
        }
        if (VpnGuideDialog.instance != null) {
            VpnGuideDialog.instance.dismiss();
        }
        // Both statics are cleared even when instance was already null, so the same pending action
        // cannot run again on a later result.
        VpnGuideDialog.instance = null;
        VpnGuideDialog.pendingAction = null;
    }
}
