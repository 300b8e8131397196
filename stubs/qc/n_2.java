// Stand-in: kotlin.text.StringsKt under its shortened name ($default forms with the defaulted arguments dropped).
package qc;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {}

    public static List<String> V(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean F(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int O(CharSequence text, String string, int mask) { return StringsKt.indexOf(text, string, 0, false); }
}
