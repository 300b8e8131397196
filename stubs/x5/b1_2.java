// Stand-in: the Google Mobile Ads SDK's client logger under a shortened name (i = a failure whose
// message R8 dropped; nothing to write).
package x5;

public final class b1_2 {
    private b1_2() {}

    public static void i() {}
}
