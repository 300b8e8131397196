/*
 * A guard critical section that, for each entry of a map from a String key to an Integer count,
 * records that many dropped log events with reason INVALID_PAYLOD against that key in the
 * Scheduler's metrics store.
 */
package app.scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RecordFailures implements SynchronizationGuard.CriticalSection {
    public final Scheduler owner;
    public final Map failures;

    public RecordFailures(Scheduler scheduler, HashMap hashMap) {
        this.owner = scheduler;
        this.failures = hashMap;
    }

    @Override
    public final Object execute() {
        Scheduler scheduler = this.owner;
        Map map = this.failures;
        Objects.requireNonNull(scheduler);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Example: an entry "x" to 3 records 3 drops for "x"; an empty map records nothing.
            scheduler.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
