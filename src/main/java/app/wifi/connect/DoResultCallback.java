/*
 * Completion handler that DoResultCoroutine attaches to connectJob while that job is still active.
 * When the job ends, it runs the same steps as the immediate path: on success it dismisses and
 * clears the static instance and resultCallback, then it stops the spinner and opens the result
 * screen through launchResult.
 */
package app.wifi.connect;

import android.animation.ObjectAnimator;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoResultCallback extends Lambda implements Function1 {
    public final PasswordDialog dialog;
    public final boolean success;

    public DoResultCallback(PasswordDialog dialog, boolean z) {
        super(1);
        this.success = z;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object th) {
        if (success) {
            DialogFragment fragment = PasswordDialog.instance;
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            }
            // Both statics are cleared on success even when instance was already null.
            PasswordDialog.instance = null;
            PasswordDialog.resultCallback = null;
        }
        ((ObjectAnimator) this.dialog.rotateAnimator.getValue()).cancel();
        PasswordDialog.launchResult(this.dialog, this.success);
        return Unit.INSTANCE;
    }
}
