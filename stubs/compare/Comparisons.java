// Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under a placeholder name.
package compare;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    private Comparisons() {}

    public static <T extends Comparable<?>> int compareValues(T first, T second) { return ComparisonsKt.compareValues(first, second); }
}
