/*
 * Coroutine body that estimates Wi-Fi latency by running the system ping command against the .1
 * host of the device's subnet. It stores the rounded average round-trip time in the activity's
 * wifiDelay field. invokeSuspend does all the work in one blocking pass with no suspension points,
 * and create and invoke give each launch a fresh instance. Failures are logged or printed and
 * leave wifiDelay unchanged.
 */
package app.network.speedtest;

import com.renrera.valor.sfwf.network.NetTestActivity;

import app.network.AdLifecycleHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renrera.valor.sfwf.network.NetTestActivity$pingWifi$1", f = "NetTestActivity.kt", l = {}, m = "invokeSuspend")
public final class PingWifiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String ip;
    public final NetTestActivity activity;

    public PingWifiCoroutine(String ip, NetTestActivity activity,
                             Continuation<? super PingWifiCoroutine> completion) {
        super(2, (Continuation) completion);
        this.ip = ip;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // ip must be a dotted string with at least three parts, or get() throws here, outside the
        // try block, so that error is not caught below.
        List parsedIp = StringsKt.split(this.ip, new String[]{"."}, false, 0);
        // Ping the .1 address of the device's /24 subnet
        String targetIp = ((String) parsedIp.get(0)) + '.'
                + ((String) parsedIp.get(1)) + '.'
                + ((String) parsedIp.get(2))
                + ".1";
        try {
            if (false) {
                // Lets the InterruptedException handler below compile
                throw (InterruptedException) null;
            }
            // -c 10 asks for ten echo requests and -w 2.2 caps the whole run at 2.2 seconds, so
            // this step ends after about that long even if replies are missing.
            Process process = Runtime.getRuntime().exec("ping -c 10 -w 2.2 " + targetIp);
            InputStream inputStream = process.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "p.inputStream");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            String pingOutput;
            try {
                // Blocks until ping closes its output, which is when the process finishes or hits
                // its deadline.
                pingOutput = TextStreamsKt.readText(inputStreamReader);
            } finally {
                // Closes the process's streams and ends it, also when the read fails.
                process.destroy();
            }

            // Without an "avg" summary, wifiDelay keeps its previous value.
            if (StringsKt.contains(pingOutput, "avg", false)) {
                // Expects a summary like "min/avg/max/mdev = 3.1/4.6/7.0/1.2 ms": the text from "
                // = " is split on "/", index 1 is the average "4.6", and that rounds to 5.
                String substring = pingOutput.substring(StringsKt.indexOf(pingOutput, " = ", 0, false));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                this.activity.wifiDelay = MathKt.roundToInt(Float.parseFloat(StringsKt.split(substring,
                        new String[]{"/"}, false, 0).get(1)));
                AdLifecycleHelper.logDebug("NetTestActivity---", "wifi delay = " + this.activity.wifiDelay);
            }
        } catch (IOException e) {
            AdLifecycleHelper.logDebug("NetTestActivity---", "Fail: IOException" + e.getMessage());
        } catch (InterruptedException e) {
            AdLifecycleHelper.logDebug("NetTestActivity---", "Fail: InterruptedException" + e.getMessage());
        } catch (Exception e) {
            // Other failures, such as output in an unexpected format making indexOf, split or
            // parseFloat fail, only print the stack trace.
            e.printStackTrace();
        }

        return Unit.INSTANCE;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PingWifiCoroutine(this.ip, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this launch and runs its body at once, passing Unit as the
        // prior result.
        return ((PingWifiCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
