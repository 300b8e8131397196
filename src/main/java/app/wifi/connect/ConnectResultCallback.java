/*
 * A Kotlin Lambda of arity 1 written in Java, so it can be stored wherever a Function1 is
 * expected; invoke always returns Unit.
 */
package app.wifi.connect;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * PasswordDialog.resultCallback: takes the outcome of a connection attempt (true when the chosen
 * network connected, false on failure or timeout). Only the first outcome of an attempt counts; it
 * ends the attempt with DoResultCoroutine on the main thread.
 */
public final class ConnectResultCallback extends Lambda implements Function1 {
    public final PasswordDialog dialog;

    public ConnectResultCallback(PasswordDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object success) {
        // Clearing isConnecting before the launch means a second outcome, such as a late success
        // after a timeout, finds the flag false and is dropped.
        if (dialog.isConnecting) {
            dialog.isConnecting = false;
            // The dialog's lifecycleScope ties the result work to the dialog, so the coroutine is
            // cancelled if the dialog is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoResultCoroutine(dialog, (Boolean) success, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
