// Stand-in: a Google Mobile Ads SDK payload that wraps bytes around another payload, under a
// shortened name: a = the bytes, b = their length, c = the inner payload.
package w6;

public class fe0 extends lj1 {
    public final yf1 a;
    public final int b;
    public final lj1 c;

    public fe0(yf1 bytes, int length, lj1 inner) {
        this.a = bytes;
        this.b = length;
        this.c = inner;
    }
}
