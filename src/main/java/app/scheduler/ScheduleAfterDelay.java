/*
 * A guard critical section that calls the event store's m1 with the clock's current time plus
 * delay and the request; a time of 2000 and delay 300 give 2300.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleAfterDelay implements SynchronizationGuard.CriticalSection {
    public final Scheduler owner;
    public final c5.s_2 request;
    public final long delay;

    public ScheduleAfterDelay(Scheduler scheduler, c5.s_2 transportContext, long j) {
        this.owner = scheduler;
        this.request = transportContext;
        this.delay = j;
    }

    @Override
    public final Object execute() {
        this.owner.eventStore.m1(this.owner.clock.getTime() + this.delay, this.request);
        return null;
    }
}
