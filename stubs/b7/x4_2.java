// Stand-in: kotlin.io.TextStreamsKt.readText under a shortened name.
package b7;

import java.io.Reader;

public final class x4_2 {
    private x4_2() {}

    public static String g(Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
