/*
 * Forwards p1.e_2 binding calls and close to an Android SQLiteProgram, each mapped to the matching
 * bind method. Parameter indexes are 1-based, as in SQLite.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements p1.e_2 {

    public final SQLiteProgram statement;

    public SqliteProgramWrapper(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public final void A2(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public final void D2(String value, int index) {
        // D2 and y3 take the value before the index, unlike the other binders, so callers must
        // keep that order.
        statement.bindString(index, value);
    }

    @Override
    public final void G3(int index) {
        // The slot is bound to SQL NULL, which differs from binding an empty string or zero.
        statement.bindNull(index);
    }

    @Override
    public final void close() {
        statement.close();
    }

    @Override
    public final void e2(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public final void y3(double value, int index) {
        statement.bindDouble(index, value);
    }
}
