// Stand-in: kotlin.collections.CollectionsKt.listOf under a shortened name (h = one element, i = an array).
package androidx.activity;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    public static <T> List<T> h(T element) { return CollectionsKt.listOf(element); }

    public static <T> List<T> i(T[] elements) { return ArraysKt.asList(elements); }
}
