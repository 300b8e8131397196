// Stand-in: a Google Mobile Ads SDK byte wrapper under a shortened name (a = the bytes).
package w6;

public class yf1 {
    public final byte[] a;

    public yf1(byte[] bytes) { this.a = bytes; }
}
