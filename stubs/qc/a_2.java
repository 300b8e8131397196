// Stand-in: kotlin.text.Charsets under its shortened name (b is UTF_8).
package qc;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {}
}
