package app.network.speedtest;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.renrera.valor.sfwf.network.NetTestActivity;

import ic.p;
import kotlin.ResultKt;
import kotlin.Unit;

import rc.b0_2;

@cc.e_2(c = "com.renrera.valor.sfwf.network.NetTestActivity$startSpeedTest$3", f = "NetTestActivity.kt", l = {}, m = "invokeSuspend")
public final class StartSpeedAnimationCoroutine extends cc.h_2 implements p {
    public final NetTestActivity activity;

    public StartSpeedAnimationCoroutine(NetTestActivity netTestActivity,
                                        ac.d_2<? super StartSpeedAnimationCoroutine> continuation) {
        super(2, (ac.d_2) continuation);
        this.activity = netTestActivity;
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The previous animator is cancelled so two animators never drive the progress. Cancelling
        // also fires its end listeners.
        Animator animator = this.activity.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        NetTestActivity netTestActivity = this.activity;
        // Goes linearly from 0 to 100 over 16000 ms, which is 160 ms per percent.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
        ofInt.setDuration(16000L);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addUpdateListener(new AnimatorUpdateDispatcher(0, netTestActivity));
        ofInt.start();
        // Stored so the next run can cancel it.
        netTestActivity.progressAnimator = ofInt;
        return Unit.INSTANCE;
    }

    @Override
    public final ac.d_2<Unit> a(Object obj, ac.d_2<?> continuation) {
        return (ac.d_2<Unit>) (ac.d_2) new StartSpeedAnimationCoroutine(this.activity, (ac.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((StartSpeedAnimationCoroutine) (Object) a((b0_2) obj, (ac.d_2) obj2))
                .f(Unit.INSTANCE);
    }
}
