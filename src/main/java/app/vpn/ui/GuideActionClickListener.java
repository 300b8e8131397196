/*
 * Click listener whose kind selects between two unrelated actions. Kind 0 is the guide dialog's
 * connect button. It asks the system for VPN permission and, when that is needed, launches the
 * dialog's permission request. Otherwise it runs the queued actions, dismisses the dialog and
 * clears its static state. Any other kind toggles password masking on a TextView read from the
 * owner and keeps the cursor where it was.
 */
package app.vpn.ui;

import android.content.Intent;
import android.net.VpnService;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renrera.valor.sfwf.main.MainActivity;

import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class GuideActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public GuideActionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PasswordTransformationMethod passwordTransformationMethod = null;
        int masked = 0;
        Object obj = this.owner;
        switch (i) {
            case 0:
                VpnGuideDialog dialog = (VpnGuideDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Safe_one_3 is logged on every connect click; Safe_six_3 is logged only when the
                // permission screen must be shown.
                Analytics.logEvent("Safe_one_3");
                // VpnService.prepare returns an Intent while the user has not granted VPN
                // permission and null once it is granted, so null lets the flow continue at once.
                Intent prepare = VpnService.prepare(dialog.requireContext());
                if (prepare != null) {
                    Analytics.logEvent("Safe_six_3");
                    // Returns without dismissing; the dialog stays open and the permission result
                    // arrives through the launcher's registered callback instead.
                    dialog.vpnPermissionLauncher.launch(prepare);
                    return;
                }
                // Only page 1 runs showNativeAdAction; pendingAction below runs on any page.
                if (MainActivity.currentPage == 1) {
                    VpnStartAction showNativeAdAction = VpnFragment.showNativeAdAction;
                    if (showNativeAdAction != null) {
                        showNativeAdAction.invoke();
                    }
                }
                kotlin.jvm.functions.Function0 pendingAction = VpnGuideDialog.pendingAction;
                if (pendingAction != null) {
                    pendingAction.invoke();
                }
                DialogFragment dialogFragment = VpnGuideDialog.instance;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // Both statics are cleared after dismissal, so a later click cannot run the same
                // pendingAction again.
                VpnGuideDialog.instance = null;
                VpnGuideDialog.pendingAction = null;
                return;
            default:
                n8.w_2 delegate = (n8.w_2) obj;
                TextView textView = delegate.f;
                if (textView == null) {
                    return;
                }
                // Saved because replacing the transformation method can move the cursor.
                // getSelectionEnd gives -1 when there is no selection, which the check below
                // skips.
                int selectionEnd = textView.getSelectionEnd();
                TextView textView2 = delegate.f;
                // masked becomes 1 only when the current method is a PasswordTransformationMethod;
                // otherwise it stays 0.
                if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    masked = 1;
                }
                // toggles between plain and masked text
                if (masked != 0) {
                    textView = delegate.f;
                } else {
                    textView = delegate.f;
                    passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                }
                // For example, a masked field gets null and shows plain text, while a plain field
                // gets the shared PasswordTransformationMethod instance.
                textView.setTransformationMethod(passwordTransformationMethod);
                if (selectionEnd >= 0) {
                    delegate.f.setSelection(selectionEnd);
                }
                // delegate.q() runs after every toggle, including when the cursor was not
                // restored.
                delegate.q();
                return;
        }
    }
}
