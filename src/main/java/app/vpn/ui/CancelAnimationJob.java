package app.vpn.ui;

import android.animation.Animator;
import kotlin.ResultKt;
import kotlin.Unit;

import rc.b0_2;

@cc.e_2(c = "com.renrera.valor.sfwf.main.vpn.VPNViewModel$cancelAnim$1", f = "VPNViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelAnimationJob extends cc.h_2 implements ic.p {
    public final VpnViewModel viewModel;

    public CancelAnimationJob(VpnViewModel vpnViewModel, ac.d_2<? super CancelAnimationJob> continuation) {
        super(2, (ac.d_2) continuation);
        this.viewModel = vpnViewModel;
    }

    @Override // cc.h_2
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Animator animator = this.viewModel.getAnimator();
        // animator is null when no animation was started; cancelling is then skipped without
        // error.
        if (animator != null) {
            animator.cancel();
        }
        return Unit.INSTANCE;
    }

    @Override // cc.h_2
    public final ac.d_2<Unit> a(Object obj, ac.d_2<?> continuation) {
        // Each call builds a fresh job bound to the same view model; no state is carried between
        // runs.
        return (ac.d_2<Unit>) (ac.d_2) new CancelAnimationJob(this.viewModel, (ac.d_2) continuation);
    }

    @Override // ic.p
    public final Object l(Object obj, Object obj2) {
        // Runs the body synchronously on the new job and returns its result.
        return ((CancelAnimationJob) (Object) a((b0_2) obj, (ac.d_2) obj2)).f(Unit.INSTANCE);
    }
}
