// Stand-in: kotlin.math.MathKt.roundToInt under a shortened name.
package e0;

public final class n_2 {
    private n_2() {}

    public static int f(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
