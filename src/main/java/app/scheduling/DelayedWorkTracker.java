package app.scheduling;

import java.util.HashMap;

import androidx.work.RunnableScheduler;

import logging.AppLog;

/**
 * Groups the scheduler and runnable scheduler with a map of delayed tasks, which starts empty for
 * every instance.
 */
public final class DelayedWorkTracker {
    public final HashMap delayedTasks;



    public final Scheduler scheduler;

    public final RunnableScheduler runnableScheduler;

    static {
        AppLog.tag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.delayedTasks = new HashMap();
    }
}
