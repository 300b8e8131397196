// Stand-in: androidx.sqlite's SupportSQLiteProgram under its shortened name (the binders; D2 and y3
// take the value first).
package p1;

import java.io.Closeable;

public interface e_2 extends Closeable {
    void A2(int index, byte[] value);   // bindBlob

    void D2(String value, int index);   // bindString

    void G3(int index);                 // bindNull

    void e2(int index, long value);     // bindLong

    void y3(double value, int index);   // bindDouble
}
