/*
 * Coroutine body that restarts the speed test's progress animation. It cancels any animator stored
 * on the activity and starts a new linear 0-to-100 integer animation lasting 16 seconds, with
 * updates going to an AnimatorUpdateDispatcher. The new animator is stored back on the activity,
 * so the next run can cancel it; create and invoke give each launch its own instance.
 */
package app.network.speedtest;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.renrera.valor.sfwf.network.NetTestActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renrera.valor.sfwf.network.NetTestActivity$startSpeedTest$3", f = "NetTestActivity.kt", l = {}, m = "invokeSuspend")
public final class StartSpeedAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetTestActivity activity;

    public StartSpeedAnimationCoroutine(NetTestActivity netTestActivity,
                                        Continuation<? super StartSpeedAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = netTestActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Cancelling first keeps two animators from driving the same progress at once when a test
        // is restarted.
        Animator animator = this.activity.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        NetTestActivity netTestActivity = this.activity;
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
        ofInt.setDuration(16000L);
        ofInt.setInterpolator(new LinearInterpolator());
        // The dispatcher receives each frame's value; with linear timing the value rises by 6.25
        // per second, 100 over 16 seconds.
        ofInt.addUpdateListener(new AnimatorUpdateDispatcher(0, netTestActivity));
        ofInt.start();
        // Stored after start, so a later run of this body finds and cancels this animator.
        netTestActivity.progressAnimator = ofInt;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartSpeedAnimationCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartSpeedAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
