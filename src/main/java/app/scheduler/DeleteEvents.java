/*
 * A SynchronizationGuard critical section that passes the held event batch to the owning
 * Scheduler's event store E0 call and returns null.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeleteEvents implements SynchronizationGuard.CriticalSection {
    public final Scheduler owner;
    public final Iterable events;

    public DeleteEvents(Scheduler scheduler, Iterable iterable) {
        this.owner = scheduler;
        this.events = iterable;
    }

    @Override
    public final Object execute() {
        this.owner.eventStore.E0(this.events);
        return null;
    }
}
