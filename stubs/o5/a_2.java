// Stand-in: a Google Mobile Ads SDK result (a = its value) under its shortened name.
package o5;

public interface a_2 {
    Object a();
}
