// Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under a shortened name (d).
package net.lorralin;

import kotlin.comparisons.ComparisonsKt;

public final class u_2 {
    private u_2() {}

    public static <T extends Comparable<?>> int d(T first, T second) { return ComparisonsKt.compareValues(first, second); }
}
