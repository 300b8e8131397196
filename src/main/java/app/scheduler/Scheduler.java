/*
 * Drives one upload run for a transport context. It loads a batch under the guard, sends it
 * through Backend outside the guard, then deletes the batch or reschedules, again under the guard;
 * so the store is touched only inside critical sections, while the network call never is. The
 * three nested interfaces are the outside effects a run needs. LoadEvents, DeleteEvents and the
 * other critical-section classes receive this Scheduler so they can reach the store and those
 * effects.
 */
package app.scheduler;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import transport.backend.BackendRequest;
import transport.backend.BaseBackendResponse;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Uploads the events stored for a transport context, batch by batch, and keeps the store's
 * bookkeeping inside the guard's critical sections.
 */
public class Scheduler {
    /** Schedules a later upload attempt for a context. */
    public interface WorkScheduler {
        void schedule(c5.s_2 context, int attempt);
    }

    /** Client health metrics: records dropped events and resets the metrics. */
    public interface MetricsStore {
        void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

        void resetClientMetrics();
    }

    /** Sends one request; the status is 1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR or 4 INVALID_PAYLOAD. */
    public interface Backend {
        BaseBackendResponse send(BackendRequest request);
    }

    public final Context context;
    public final j5.d_2 eventStore;
    public final Clock clock;
    public final SynchronizationGuard guard;
    public final WorkScheduler workScheduler;
    public final MetricsStore metricsStore;
    public final Backend backend;

    public Scheduler(Context context, j5.d_2 eventStore, Clock clock, SynchronizationGuard guard,
                     WorkScheduler workScheduler, MetricsStore metricsStore, Backend backend) {
        this.context = context;
        this.eventStore = eventStore;
        this.clock = clock;
        this.guard = guard;
        this.workScheduler = workScheduler;
        this.metricsStore = metricsStore;
        this.backend = backend;
    }

    /**
     * Sends batches until none is left, then sets the next call time. A transient error keeps the
     * batch, reschedules with attempt + 1 and stops; any other answer deletes the batch.
     */
    public void upload(c5.s_2 transportContext, int attempt) {
        // Holds the largest next-request wait any OK answer asked for: for example, batches
        // answered with 100 and 250 leave 250. It stays 0 if no answer asked for a wait.
        long maxWait = 0;
        while (true) {
            Iterable events = (Iterable) guard.runCriticalSection(new LoadEvents(this, transportContext));
            // An empty load ends the loop. Each pass loads afresh, so deleting the batch just sent
            // is what lets the next pass reach later events.
            if (!events.iterator().hasNext()) break;
            List<c5.n_2> batch = new ArrayList<>();
            for (Object event : events) batch.add((c5.n_2) event);
            // The send runs outside any critical section, so the guard is not held during the
            // network call.
            BaseBackendResponse response = backend.send(new BackendRequest(batch, transportContext.b));
            if (response.getStatus() == 2) {
                // The maxWait gathered from earlier OK batches in this run is handed to this
                // cleanup as well.
                guard.runCriticalSection(new CleanupAndReschedule(this, events, transportContext, maxWait));
                workScheduler.schedule(transportContext, attempt + 1);
                return;
            }
            // Statuses 1, 3 and 4 all delete the batch first; only the bookkeeping after it
            // differs, and a status of 3 has none.
            guard.runCriticalSection(new DeleteEvents(this, events));
            if (response.getStatus() == 1) {
                maxWait = Math.max(maxWait, response.getNextRequestWaitMillis());
            } else if (response.getStatus() == 4) {
                HashMap<String, Integer> counts = new HashMap<>();
                // Counts the batch's events per value of their a field: for example, three events
                // sharing one value give a single entry of 3.
                for (c5.n_2 event : batch) counts.merge(event.a, 1, Integer::sum);
                guard.runCriticalSection(new RecordFailures(this, counts));
            }
        }
        // Reached only after a load came back empty; a transient error returns earlier and skips
        // this step.
        guard.runCriticalSection(new ScheduleAfterDelay(this, transportContext, maxWait));
    }
}
