/*
 * A guard critical section that returns whatever the event store's m3 call yields for the given
 * request, so the read runs inside the guard like the other event-store steps.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class LoadEvents implements SynchronizationGuard.CriticalSection {
    public final Scheduler owner;
    public final c5.s_2 request;

    public LoadEvents(Scheduler scheduler, c5.s_2 transportContext) {
        this.owner = scheduler;
        this.request = transportContext;
    }

    @Override
    public final Object execute() {
        Scheduler scheduler = this.owner;
        c5.s_2 transportContext = this.request;
        return scheduler.eventStore.m3(transportContext);
    }
}
