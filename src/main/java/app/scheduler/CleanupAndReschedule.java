/*
 * A guard critical section that hands a batch of events to the event store's R4 call, then calls
 * m1 with the clock's current time plus delay for the request.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class CleanupAndReschedule implements SynchronizationGuard.CriticalSection {
    public final Scheduler owner;
    public final Iterable events;
    public final c5.s_2 request;
    public final long delay;

    public CleanupAndReschedule(Scheduler scheduler, Iterable iterable, c5.s_2 transportContext, long j) {
        this.owner = scheduler;
        this.events = iterable;
        this.request = transportContext;
        this.delay = j;
    }

    @Override
    public final Object execute() {
        Scheduler scheduler = this.owner;
        scheduler.eventStore.R4(this.events);
        // With the clock at 10000 and delay 500, m1 receives 10500.
        scheduler.eventStore.m1(scheduler.clock.getTime() + this.delay, this.request);
        return null;
    }
}
