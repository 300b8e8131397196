/*
 * Exercises SqliteDatabaseWrapper over an in-memory SQLite database. It covers compiled statements
 * with values bound by 1-based index, execution with an argument array, queries with bound
 * arguments, and transactions that commit only when marked successful. Each test creates its own
 * table, and the database is closed after every test.
 */
package app.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SqliteDatabaseWrapperTest {
    /**
     * create(null) opens an in-memory database that vanishes on close, so each test starts empty.
     */
    private final SqliteDatabaseWrapper db = new SqliteDatabaseWrapper(SQLiteDatabase.create(null));

    @After
    public void close() throws Exception {
        db.close();
    }

    private long count() {
        return DatabaseUtils.queryNumEntries(db.database, "t");
    }

    @Test
    public void boundStatementsAndQueries() throws Exception {
        db.L0("CREATE TABLE t(a INTEGER, b TEXT, c REAL, d BLOB)");
        p1.g_2 insert = db.W0("INSERT INTO t VALUES(?, ?, ?, ?)");
        // The binders differ in argument order: e2 and A2 take index then value, while D2 and y3
        // take value then index.
        insert.e2(1, 7);
        insert.D2("x", 2);
        insert.y3(1.5, 3);
        insert.A2(4, new byte[]{9});
        // f5 runs the insert and returns 1 for this first row.
        assertEquals(1, insert.f5());
        insert.close();
        db.l2("INSERT INTO t VALUES(?, ?, NULL, NULL)", new Object[]{8, "y"});

        // Only row 1 matches: row 2 has b = y, and its NULL c also fails c > ?.
        try (Cursor c = db.Z0(new p1.a_2("SELECT a, c, d FROM t WHERE b = ? AND c > ?", new Object[]{"x", 1.0}))) {
            assertTrue(c.moveToFirst());
            assertEquals(7, c.getInt(0));
            assertEquals(1.5, c.getDouble(1), 0);
            assertEquals(9, c.getBlob(2)[0]);
            assertFalse(c.moveToNext());
        }
        p1.g_2 update = db.W0("UPDATE t SET b = ? WHERE c IS ?");
        update.D2("z", 1);
        // G3 binds NULL to the second parameter, so c IS NULL selects only the second row.
        update.G3(2);
        // T0 runs the update and reports the single changed row.
        assertEquals(1, update.T0());
        update.close();
        try (Cursor c = db.rawQuery("SELECT b FROM t WHERE c IS NULL")) {
            assertTrue(c.moveToFirst());
            assertEquals("z", c.getString(0));
        }
    }

    @Test
    public void transactionCommitsOnlyWhenMarkedSuccessful() {
        db.L0("CREATE TABLE t(a INTEGER)");
        db.l2("INSERT INTO t VALUES(?)", new Object[]{1});

        // a0 opens a transaction. Without the success mark, ending it with a3 rolls the DELETE
        // back.
        db.a0();
        db.L0("DELETE FROM t");
        // U3 is true while the transaction is open and false after it ends.
        assertTrue(db.U3());
        db.a3();
        assertEquals(1, count());

        // The second transaction is opened with q2, and h2 marks it successful, so a3 commits the
        // DELETE.
        db.q2();
        db.L0("DELETE FROM t");
        db.h2();
        db.a3();
        assertEquals(0, count());
        assertFalse(db.U3());
    }
}
