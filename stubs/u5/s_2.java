// Stand-in: the Google Mobile Ads SDK's service registry under its shortened name (c = the
// offline-ping utilities).
package u5;

public final class s_2 {
    public static final s_2 A = new s_2();
    public final x5.m1_2 c = new x5.m1_2();
}
