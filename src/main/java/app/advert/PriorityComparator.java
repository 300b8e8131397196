/*
 * Orders IdItem entries by descending priority, so sorting places priority 2 ahead of priority 1.
 */
package app.advert;

import com.renrera.valor.sfwf.advert.data.IdItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Higher priority first
        return ComparisonsKt.compareValues(((IdItem) o2).getPriority(), ((IdItem) o1).getPriority());
    }
}
