package app.scheduler;

/**
 * Sets the next time for the context to the clock's current value plus delay, in the clock's
 * units.
 */
public final class ScheduleAfterDelay implements k5.b_2.a_2 {
    public final Scheduler owner;
    public final c5.s_2 request;
    public final long delay;

    public ScheduleAfterDelay(Scheduler scheduler, c5.s_2 transportContext, long j) {
        this.owner = scheduler;
        this.request = transportContext;
        this.delay = j;
    }

    @Override
    public final Object f() {
        Scheduler scheduler = this.owner;
        scheduler.eventStore.m1(scheduler.clock.a() + this.delay, this.request);
        return null;
    }
}
