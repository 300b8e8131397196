package app.network.speedtest;

import com.renrera.valor.sfwf.network.NetTestActivity;

import app.network.AdLifecycleHelper;

import ic.p;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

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
        androidx.appcompat.widget.o_2.j(obj);
        rb.f_2 speedTester = this.activity.testRunner;
        // An interval of -1 turns off periodic reports. Any other value must be positive, or
        // scheduleAtFixedRate throws.
        if (speedTester.i != -1) {
            rb.g_2 speedTestState = speedTester.h;
            // The flag ensures the repeating task is scheduled once. The second identical block
            // does nothing if this one ran.
            if (!speedTestState.u) {
                // A shut-down executor rejects tasks, so a fresh one is made when it is missing or
                // shut down.
                if (speedTestState.x == null || speedTestState.x.isShutdown()) {
                    speedTestState.x = Executors.newScheduledThreadPool(1);
                }
                speedTester.h.x.scheduleAtFixedRate(new rb.d_2(speedTester), speedTester.i, speedTester.i,
                        TimeUnit.MILLISECONDS);
                speedTester.h.u = true;
            }
        }
        rb.g_2 speedTestState2 = speedTester.h;
        if (speedTestState2.x == null || speedTestState2.x.isShutdown()) {
            speedTestState2.x = Executors.newScheduledThreadPool(1);
        }
        // This one-shot task fires at 15600 ms, just before the 16000 ms progress animation
        // reaches 100.
        speedTester.h.x.schedule(new rb.e_2(speedTester), 15600, TimeUnit.MILLISECONDS);
        if (speedTester.i != -1) {
            rb.g_2 speedTestState3 = speedTester.h;
            if (!speedTestState3.u) {
                if (speedTestState3.x == null || speedTestState3.x.isShutdown()) {
                    speedTestState3.x = Executors.newScheduledThreadPool(1);
                }
                speedTester.h.x.scheduleAtFixedRate(new rb.d_2(speedTester), speedTester.i, speedTester.i,
                        TimeUnit.MILLISECONDS);
                speedTester.h.u = true;
            }
        }
        speedTester.h.C("https://images.apple.com/v/imac-with-retina/a/images/overview/5k_image.jpg");
        AdLifecycleHelper.d("NetTestActivity---", "onStartTestSpeed");
        return wb.j_2.a;
    }

    @Override
    public final ac.d_2<wb.j_2> a(Object obj, ac.d_2<?> continuation) {
        return (ac.d_2<wb.j_2>) (ac.d_2) new StartSpeedTestCoroutine(this.activity, (ac.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((StartSpeedTestCoroutine) (Object) a((b0_2) obj, (ac.d_2) obj2))
                .f(wb.j_2.a);
    }
}
