// Stand-in: kotlin.jvm.internal.Intrinsics under a placeholder name.
package runtime;

public final class Intrinsics {
    private Intrinsics() {}
    public static void e(String name, Object value) { jc.k_2.e(name, value); }
    public static void d(String expression, Object value) { jc.k_2.d(expression, value); }
    public static void i(String property) { jc.k_2.i(property); }
}
