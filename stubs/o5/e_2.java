// Stand-in: the Google Mobile Ads SDK's AdRequest under its shortened name (its request data).
package o5;

public class e_2 {
    public final v5.k2_2 a;

    public e_2(v5.k2_2 data) { this.a = data; }
}
