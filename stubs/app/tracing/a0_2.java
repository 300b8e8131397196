// Stand-in: kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended under a shortened name.
package app.tracing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class a0_2 {
    private a0_2() {}

    public static void i(Continuation<?> frame) { DebugProbesKt.probeCoroutineSuspended(frame); }
}
