/*
 * Adds execution to the binding wrapper for a compiled SQLiteStatement. Bindings made through the
 * inherited methods apply to the same statement that T0 and f5 run.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import p1.g_2;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements g_2 {

    public final SQLiteStatement sqliteStatement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.sqliteStatement = statement;
    }

    @Override
    public final int T0() {
        // Returns the number of rows changed by an UPDATE or DELETE.
        return sqliteStatement.executeUpdateDelete();
    }

    @Override
    public final long f5() {
        // Returns the new row ID, or -1 if the insert failed.
        return sqliteStatement.executeInsert();
    }
}
