// Stand-in: a Google Mobile Ads SDK constant holder under its shortened name (the value is only read).
package w6;

public final class kk {
    private kk() {}

    public static int a;
}
