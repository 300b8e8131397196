// Stand-in: androidx.sqlite's SupportSQLiteQuery under its shortened name (b = getSql, a = bindTo).
package p1;

public interface f_2 {
    String b();

    void a(e_2 program);
}
