// Stand-in: the Google Mobile Ads SDK's rewarded-ad load callback wrapper under its shortened name.
package w6;

public class t70 {
    public final x41 a;
    public final u70 b;

    public t70(x41 callback, u70 ad) {
        this.a = callback;
        this.b = ad;
    }
}
