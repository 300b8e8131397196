package app.wifi.connect;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel handler: logs Safe_s2, then calls dismissAllowingStateLoss(). The stored object must be
 * a PasswordDialog, or the cast throws.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object dialog;

    public CancelClickListener(Object obj) {
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = (PasswordDialog) this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Analytics.logEvent("Safe_s2");
        fragment.dismissAllowingStateLoss();
    }
}
