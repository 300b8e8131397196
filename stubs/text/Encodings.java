// Stand-in: kotlin.text.Charsets.UTF_8 under a placeholder name.
package text;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Encodings() {}
}
