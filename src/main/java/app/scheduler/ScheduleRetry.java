/*
 * A guard critical section that asks the work scheduler to schedule the request again with the
 * attempt count raised by one, so a task that ran as attempt 1 queues attempt 2.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleRetry implements SynchronizationGuard.CriticalSection {
    public final Scheduler owner;
    public final c5.s_2 request;
    public final int attempt;

    public ScheduleRetry(Scheduler scheduler, c5.s_2 transportContext, int i) {
        this.owner = scheduler;
        this.request = transportContext;
        this.attempt = i;
    }

    @Override
    public final Object execute() {
        Scheduler scheduler = this.owner;
        c5.s_2 transportContext = this.request;
        int i = this.attempt;
        scheduler.workScheduler.schedule(transportContext, i + 1);
        return null;
    }
}
