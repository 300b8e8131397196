/*
 * Coroutine body that cancels the view model's current Animator when it runs. create builds a
 * fresh copy bound to the same view model for each launch. invoke creates one and runs it at once.
 * invokeSuspend does the work in a single step and never suspends.
 */
package app.vpn.ui;

import android.animation.Animator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renrera.valor.sfwf.main.vpn.VPNViewModel$cancelAnim$1", f = "VPNViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read through getAnimator on each run, so the animator cancelled is whatever the view model
    // holds at that moment, not at construction.
    public final VpnViewModel viewModel;

    public CancelAnimationJob(VpnViewModel vpnViewModel, Continuation<? super CancelAnimationJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vpnViewModel;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the animator is touched.
        ResultKt.throwOnFailure(obj);
        Animator animator = this.viewModel.getAnimator();
        // With no animator there is nothing to cancel; the job still completes with Unit.
        if (animator != null) {
            animator.cancel();
        }
        return Unit.INSTANCE;
    }

    @Override // SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CancelAnimationJob(this.viewModel, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelAnimationJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
