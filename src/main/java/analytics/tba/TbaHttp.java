/*
 * Builds and sends event posts to the analytics endpoint. The static initializer prepares a JSON
 * media type and an OkHttpClient with a 65 second call timeout. postEvent uses them to build a
 * POST whose body is the event's JSON, with three identifying headers, and enqueues it. It then
 * returns either the result or the coroutine-suspended marker, and PostEventCallback later resumes
 * the continuation with true or false.
 */
package analytics.tba;

import room.TBAEvent;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class TbaHttp {
    public static final MediaType jsonMediaType;
    public static final OkHttpClient client;
    public static final OkHttpClient defaultClient;

    static {
        MediaType mediaType = null;
        try {
            // If parsing throws, jsonMediaType stays null and request bodies are created without a
            // content type.
            mediaType = MediaType.get("application/json");
        } catch (IllegalArgumentException unused) {
        }
        jsonMediaType = mediaType;

        // Event client with a 65 second timeout
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        long timeoutMillis = unit.toMillis(65L);
        // 65 seconds is 65000 ms, inside both bounds, so neither check throws here; together they
        // keep the timeout positive and within int range.
        if (timeoutMillis > Integer.MAX_VALUE) {
            String error = Intrinsics.stringPlus("timeout", " too large.");
            throw new IllegalArgumentException(error);
        }
        if (timeoutMillis == 0L) {
            String error = Intrinsics.stringPlus("timeout", " too small.");
            throw new IllegalArgumentException(error);
        }
        clientBuilder.callTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        client = clientBuilder.build();
        defaultClient = new OkHttpClient();
    }

    public static Object postEvent(TBAEvent event, boolean isRetry, kotlin.coroutines.Continuation continuation) {
        
        // Resume mode 1 makes the wrapper cancellable, and initCancellability runs before the
        // callback can possibly resume it.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("https://tba.example/doria/larkspur");
        requestBuilder.post(RequestBody.create(event.json, jsonMediaType));
        TbaParams.INSTANCE.getClass();
        // Semicolons are stripped from each header value before it is added.
        requestBuilder.addHeader("tribe", StringsKt.replace(TbaParams.locale, ";", "", false));
        String packageName = TbaParams.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "TBAParams.bundle_id");
        requestBuilder.addHeader("nelsen", StringsKt.replace(packageName, ";", "", false));
        requestBuilder.addHeader("dramatic", StringsKt.replace(TbaParams.androidId, ";", "", false));
        Request request = requestBuilder.build();
        
        OkHttpClient client = TbaHttp.client;
        client.getClass();
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new PostEventCallback(event, isRetry, cancellableContinuation));
        // getResult returns COROUTINE_SUSPENDED while the call is in flight, or the Boolean
        // directly if the callback has already resumed.
        Object obj = cancellableContinuation.getResult();
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (obj == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return obj;
    }
}
