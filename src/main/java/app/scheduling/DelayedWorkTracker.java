package app.scheduling;

import java.util.HashMap;

import workstore.WorkStore;

import logging.AppLog;

/**
 * Groups the scheduler and work store with a map of delayed tasks, which starts empty for every
 * instance.
 */
public final class DelayedWorkTracker {
    public static final int DEFAULT_ID = 0;



    public final HashMap delayedTasks;



    public final Scheduler scheduler;

    public final WorkStore workStore;

    static {
        AppLog.tag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, WorkStore workStore) {
        this.scheduler = scheduler;
        this.workStore = workStore;
        this.delayedTasks = new HashMap();
    }
}
