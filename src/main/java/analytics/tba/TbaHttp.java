package analytics.tba;

import analytics.event.TbaEvent;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.tracing.a0_2;
import app.tracing.d0_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import yc.r;
import yc.s_2;
import yc.u_2;
import yc.w_2;

public final class TbaHttp {
    public static final r jsonMediaType;
    public static final s_2 client;
    public static final s_2 defaultClient;

    static {
        Pattern pattern = r.c;
        // If parsing fails, jsonMediaType stays null instead of breaking class initialisation.
        r mediaType = null;
        try {
            mediaType = r.a_2.a("application/json");
        } catch (IllegalArgumentException unused) {
        }
        jsonMediaType = mediaType;

        // Event client with a 65 second timeout
        s_2.a_2 clientBuilder = new s_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        jc.k_2.e("unit", unit);
        byte[] emptyBytes = zc.c_2.a;
        // 65 seconds becomes 65000 ms, which fits in an int and is non-zero, so neither check
        // below throws.
        long timeoutMillis = unit.toMillis(65L);
        if (timeoutMillis > 2147483647L) {
            String error = jc.k_2.h("timeout", " too large.");
            throw new IllegalArgumentException(error.toString());
        }
        if (timeoutMillis == 0L) {
            String error = jc.k_2.h("timeout", " too small.");
            throw new IllegalArgumentException(error.toString());
        }
        clientBuilder.r = (int) timeoutMillis;
        client = new s_2(clientBuilder);
        // This client keeps the builder defaults and not the 65 second timeout.
        defaultClient = new s_2(new s_2.a_2());
    }

    public static Object postEvent(TbaEvent event, boolean isRetry, PostEventContinuation continuation) {
        
        // The PostEventCallback resumes this continuation with the post outcome.
        rc.k_2 rePostCallback = new rc.k_2<>(1, d0_2.h(continuation));
        rePostCallback.u();
        
        u_2.a_2 requestBuilder = new u_2.a_2();
        requestBuilder.f("https://tba.example/doria/larkspur");
        requestBuilder.d("POST", w_2.a_2.a(event.body, jsonMediaType));
        TBAParams.INSTANCE.getClass();
        requestBuilder.a("tribe", qc.j_2.C(TBAParams.locale, ";", ""));
        String packageName = TBAParams.bundle_id;
        jc.k_2.d("TBAParams.bundle_id", packageName);
        requestBuilder.a("nelsen", qc.j_2.C(packageName, ";", ""));
        requestBuilder.a("dramatic", qc.j_2.C(TBAParams.androidId, ";", ""));
        u_2 request = requestBuilder.b();
        
        s_2 client = TbaHttp.client;
        client.getClass();
        // The call runs asynchronously through Firebase Performance's OkHttp wrapper, which
        // records network metrics.
        FirebasePerfOkHttpClient.enqueue(new cd.e_2(client, request, false), new PostEventCallback(event, isRetry, rePostCallback));
        Object obj = rePostCallback.t();
        bc.a_2 suspended = bc.a_2.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED means the outcome arrives later through the continuation; any other
        // value is the outcome itself.
        if (obj == suspended) {
            a0_2.i(continuation);
        }
        return obj;
    }
}
