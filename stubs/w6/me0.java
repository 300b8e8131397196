// Stand-in: a Google Mobile Ads SDK class under a shortened name; R is R8's class-init marker.
package w6;

public final class me0 {
    private me0() {}

    public static int R;
}
