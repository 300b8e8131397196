/*
 * Adapts an Android SQLiteDatabase to the p1.b_2 interface, forwarding most methods directly to
 * the database. Transactions follow the platform order: a0 or q2 begins, h2 marks success, and a3
 * ends, committing only if h2 was called in between. W0 compiles SQL into a
 * SqliteStatementWrapper. Z0 runs a p1.f_2 query through a CursorFactory built from that query.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

import p1.f_2;
import p1.g_2;

public final class SqliteDatabaseWrapper implements p1.b_2 {

    /**
     * Z0 passes this shared empty array, so the platform binds no selection arguments itself.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final String getPath() {
        return database.getPath();
    }

    @Override
    public final void a0() {
        database.beginTransaction();
    }

    @Override
    public final void a3() {
        database.endTransaction();
    }

    @Override
    public final g_2 W0(final String query) {
        return new SqliteStatementWrapper(database.compileStatement(query));
    }

    @Override
    public final Cursor Z0(final f_2 query) {
        // The SQL text comes from query.b(), and the edit table is null.
        return database.rawQueryWithFactory(new CursorFactory(query), query.b(), EMPTY_ARGS, null);
    }

    /**
     * Wraps raw SQL in a p1.a_2 with a null second argument and runs it through Z0.
     */
    public final Cursor rawQuery(final String query) {
        return Z0(new p1.a_2(query, null));
    }

    @Override
    public final void close() {
        database.close();
    }

    @Override
    public final void h2() {
        database.setTransactionSuccessful();
    }

    @Override
    public final List<Pair<String, String>> H0() {
        // Each pair is an attached database's name and file path, as the platform reports them.
        return database.getAttachedDbs();
    }

    @Override
    public final void L0(String sql) {
        database.execSQL(sql);
    }

    @Override
    public final boolean U3() {
        return database.inTransaction();
    }

    @Override
    public final boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public final void l2(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    @Override
    public final void q2() {
        // Unlike a0, a non-exclusive begin lets other connections keep reading in write-ahead
        // logging mode while the transaction is open.
        database.beginTransactionNonExclusive();
    }

    @Override
    public final boolean v4() {
        return database.isWriteAheadLoggingEnabled();
    }
}
