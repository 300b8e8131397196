/*
 * Click handler for PasswordDialog's Connect button. It always logs Safe_s3. Only when the
 * password field holds at least one character does it hide the keyboard, show the connecting
 * group, start the spinning icon and set isConnecting. It then launches two coroutines in the
 * dialog's lifecycle scope, one that connects and one that times out. With an empty field the
 * click does nothing beyond the analytics event.
 */
package app.wifi.connect;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.network.AdLifecycleHelper;

import databinding.FragmentPasswordBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConnectClickListener implements View.OnClickListener {
    /**
     * This listener is built in onViewCreated, after onCreateView has assigned binding.
     */
    public final PasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        PasswordDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Analytics.logEvent("Safe_s3");
        // binding is null only if onCreateView has not run, and then the access throws instead of
        // returning.
        FragmentPasswordBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getText() may be null. The check below treats null and a zero-length text alike, so
        // either one skips the whole connect path.
        CharSequence text = binding.etPassword.getText();
        // Only start connecting when a password was entered.
        if ((text != null && text.length() != 0 ? 0 : 1) == 0) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The keyboard is hidden from the clicked view before the connecting group appears.
            AdLifecycleHelper.hideKeyboard(view);
            FragmentPasswordBinding binding1 = dialog.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group groupConnecting = binding1.groupConnecting;
            Intrinsics.checkNotNullExpressionValue(groupConnecting, "binding.groupConnecting");
            // This shows the connecting group before the spinner starts.
            groupConnecting.setVisibility(View.VISIBLE);
            ((ObjectAnimator) dialog.rotateAnimator.getValue()).start();
            // This is set before either job is launched. Nothing in this listener clears it again.
            dialog.isConnecting = true;
            // Both job references must be stored here. DoResultCoroutine cancels timeoutJob and
            // waits on connectJob while it is active.
            dialog.connectJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiConnectCoroutine(dialog, null));
            // timeoutJob runs WifiTimeoutCoroutine on the background dispatcher. connectJob is
            // launched without one.
            dialog.timeoutJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new WifiTimeoutCoroutine(dialog, null));
        }
    }

    public ConnectClickListener(PasswordDialog dialog) {
        this.dialog = dialog;
    }
}
