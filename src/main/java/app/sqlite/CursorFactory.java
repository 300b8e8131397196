/*
 * Plugs into SQLiteDatabase as the cursor factory for one query. When the database asks for a
 * cursor, it first passes the SQLiteQuery, wrapped in SqliteProgramWrapper, to query.a, and only
 * then builds the SQLiteCursor over that same program.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Binds the query's arguments into the compiled SQLiteQuery, then returns a plain cursor over it.
 */
public final class CursorFactory implements SQLiteDatabase.CursorFactory {
    public final p1.f_2 query;

    public CursorFactory(p1.f_2 query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        query.a(new SqliteProgramWrapper(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
