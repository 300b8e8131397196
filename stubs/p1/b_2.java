// Stand-in: androidx.sqlite's SupportSQLiteDatabase under its shortened name, with only the members
// app.sqlite.SqliteDatabaseWrapper implements (the real interface has about 40).
package p1;

import android.database.Cursor;
import android.util.Pair;
import java.io.Closeable;
import java.util.List;

public interface b_2 extends Closeable {
    void a0();                          // beginTransaction

    void a3();                          // endTransaction

    g_2 W0(String sql);                 // compileStatement

    Cursor Z0(f_2 query);               // query(SupportSQLiteQuery)

    void h2();                          // setTransactionSuccessful

    List<Pair<String, String>> H0();    // getAttachedDbs

    void L0(String sql);                // execSQL

    boolean U3();                       // inTransaction

    boolean isOpen();

    void l2(String sql, Object[] args); // execSQL with arguments

    void q2();                          // beginTransactionNonExclusive

    boolean v4();                       // isWriteAheadLoggingEnabled
}
