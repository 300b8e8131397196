// Stand-in: androidx.sqlite's SupportSQLiteStatement under its shortened name.
package p1;

public interface g_2 extends e_2 {
    int T0();   // executeUpdateDelete

    long f5();  // executeInsert
}
