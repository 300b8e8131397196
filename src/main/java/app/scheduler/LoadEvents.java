package app.scheduler;

/**
 * Guarded step that returns the event store's m3 result for the context.
 */
public final class LoadEvents implements k5.b_2.a_2 {
    public final Scheduler owner;
    public final c5.s_2 request;

    public LoadEvents(Scheduler scheduler, c5.s_2 transportContext) {
        this.owner = scheduler;
        this.request = transportContext;
    }

    @Override
    public final Object f() {
        Scheduler scheduler = this.owner;
        c5.s_2 transportContext = this.request;
        return scheduler.eventStore.m3(transportContext);
    }
}
