// Stand-in: kotlin.ResultKt (createFailure, throwOnFailure) under a shortened name.
package androidx.appcompat.widget;

public final class o_2 {
    private o_2() {}

    public static Object e(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static void j(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
