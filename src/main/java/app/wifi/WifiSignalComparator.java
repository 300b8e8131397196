/*
 * Orders WifiInfo2 with the highest signalLevel first, because the arguments to compareValues are
 * swapped. For example, with levels 2 and 5, compareValues(5, 2) is positive, so 5 sorts before 2.
 */
package app.wifi;

import app.model.WifiInfo2;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WifiSignalComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((WifiInfo2) obj2).signalLevel, ((WifiInfo2) obj).signalLevel);
    }
}
