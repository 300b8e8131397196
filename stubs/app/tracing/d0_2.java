// Stand-in: kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under a shortened name.
package app.tracing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class d0_2 {
    private d0_2() {}

    public static <T> Continuation<T> h(Continuation<T> continuation) { return IntrinsicsKt.intercepted(continuation); }
}
