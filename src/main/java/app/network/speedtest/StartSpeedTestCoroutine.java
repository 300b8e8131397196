package app.network.speedtest;

import com.renrera.valor.sfwf.network.NetTestActivity;

import app.network.AdLifecycleHelper;

import ic.p;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;

import rc.b0_2;

@cc.e_2(c = "com.renrera.valor.sfwf.network.NetTestActivity$startSpeedTest$2", f = "NetTestActivity.kt", l = {}, m = "invokeSuspend")
public final class StartSpeedTestCoroutine extends cc.h_2 implements p {
    public final NetTestActivity activity;

    public StartSpeedTestCoroutine(NetTestActivity netTestActivity, ac.d_2<? super StartSpeedTestCoroutine> continuation) {
        super(2, (ac.d_2) continuation);
        this.activity = netTestActivity;
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This one-shot task fires at 15600 ms, just before the 16000 ms progress animation
        // reaches 100.
        this.activity.testRunner.startFixedDownload("https://images.apple.com/v/imac-with-retina/a/images/overview/5k_image.jpg", 15600);
        AdLifecycleHelper.d("NetTestActivity---", "onStartTestSpeed");
        return Unit.INSTANCE;
    }

    @Override
    public final ac.d_2<Unit> a(Object obj, ac.d_2<?> continuation) {
        return (ac.d_2<Unit>) (ac.d_2) new StartSpeedTestCoroutine(this.activity, (ac.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((StartSpeedTestCoroutine) (Object) a((b0_2) obj, (ac.d_2) obj2))
                .f(Unit.INSTANCE);
    }
}
