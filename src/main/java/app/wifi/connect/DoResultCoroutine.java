package app.wifi.connect;

import android.animation.ObjectAnimator;

import kotlin.ResultKt;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ends a connection attempt. It stops timeoutJob, then either waits for connectJob or shows the
 * result at once.
 */
@DebugMetadata(c = "com.renrera.valor.sfwf.main.wifi.dialog.PasswordDialog$doResult$1", f = "PasswordDialog.kt", l = {}, m = "invokeSuspend")
public final class DoResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordDialog dialog;
    public final boolean success;

    public DoResultCoroutine(PasswordDialog dialog, boolean z, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.success = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy that carries the same dialog and success flag.
        return new DoResultCoroutine(this.dialog, this.success, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DoResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.Job job = this.dialog.timeoutJob;
        if (job != null) {
            // Cancels timeoutJob in every case, before checking whether the connect job is
            // still running.
            job.cancel(null);
        }
        kotlinx.coroutines.Job coroutine = this.dialog.connectJob;
        boolean active = coroutine != null && coroutine.isActive();
        PasswordDialog passwordDialog = this.dialog;
        if (active) {
            // Show the result only once the connect job has finished.
            kotlinx.coroutines.Job job2 = passwordDialog.connectJob;
            if (job2 != null) {
                job2.invokeOnCompletion(new DoResultCallback(this.dialog, this.success));
            }
        } else {
            // success is both the result and the dismissal trigger. When true, instance is
            // dismissed and both statics are cleared. When false, they stay set.
            if (this.success) {
                DialogFragment fragment = PasswordDialog.instance;
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                }
                PasswordDialog.instance = null;
                PasswordDialog.resultCallback = null;
            }
            ((ObjectAnimator) passwordDialog.rotateAnimator.getValue()).cancel();
            PasswordDialog.launchResult(this.dialog, this.success);
        }
        return Unit.INSTANCE;
    }
}
