// Stand-in: R8's helpers for an enum unboxed to an int (a = equals, b = hashCode) under a shortened
// name.
package v;

public final class g_2 {
    private g_2() {}

    public static boolean a(int x, int y) { return x == y; }

    public static int b(int x) { return x; }
}
