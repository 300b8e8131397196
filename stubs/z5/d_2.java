// Stand-in: a Google Mobile Ads SDK result listener (a = on result) under its shortened name.
package z5;

public interface d_2 {
    void a(o5.a_2 result);
}
