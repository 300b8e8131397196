// Stand-in: kotlin.text.StringsKt.replace under its shortened name.
package qc;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static String C(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
