/*
 * Coroutine body that starts the download phase of the speed test by giving a fixed remote image
 * URL and a number to the activity's testRunner, then logs the start. For each launch, create
 * builds a new instance holding the activity and invoke runs the body at once. The body has no
 * suspension points, so startFixedDownload is called on whatever dispatcher the coroutine was
 * launched with.
 */
package app.network.speedtest;

import com.renrera.valor.sfwf.network.NetTestActivity;

import app.network.AdLifecycleHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renrera.valor.sfwf.network.NetTestActivity$startSpeedTest$2", f = "NetTestActivity.kt", l = {}, m = "invokeSuspend")
public final class StartSpeedTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetTestActivity activity;

    public StartSpeedTestCoroutine(NetTestActivity netTestActivity, Continuation<? super StartSpeedTestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = netTestActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure; on a normal start it is Unit.
        ResultKt.throwOnFailure(obj);
        // Nothing here catches errors, so any exception from startFixedDownload leaves the
        // coroutine and the log line below is skipped.
        this.activity.testRunner.startFixedDownload("https://images.apple.com/v/imac-with-retina/a/images/overview/5k_image.jpg", 15600);
        AdLifecycleHelper.logDebug("NetTestActivity---", "onStartTestSpeed");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartSpeedTestCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartSpeedTestCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
