package app.scheduler;

/**
 * Guarded step that passes the given events to the store's E0 call and returns null.
 */
public final class DeleteEvents implements k5.b_2.a_2 {
    public final Scheduler owner;
    public final Iterable events;

    public DeleteEvents(Scheduler scheduler, Iterable iterable) {
        this.owner = scheduler;
        this.events = iterable;
    }

    @Override
    public final Object f() {
        Scheduler scheduler = this.owner;
        scheduler.eventStore.E0(this.events);
        return null;
    }
}
