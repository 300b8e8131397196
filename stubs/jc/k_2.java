// Stand-in: kotlin.jvm.internal.Intrinsics under its shortened name (arguments in the shrunk order).
package jc;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {}
    public static void e(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void d(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void i(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static String h(String first, Object second) { return Intrinsics.stringPlus(first, second); }
}
