// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under a placeholder name.
package runtime;

public final class Checks {
    private Checks() {}
    public static boolean areEqual(Object first, Object second) { return jc.k_2.a(first, second); }
}
