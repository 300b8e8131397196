/*
 * A Runnable that, when run, writes a log entry and then passes its stored WorkSpec to the
 * scheduler held by its DelayedWorkTracker.
 */
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

import logging.AppLog;

public final class ScheduleWorkTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleWorkTask(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        AppLog appLog = AppLog.get();
        String.format("Scheduling work %s", workSpec.id);
        appLog.log();
        // The scheduler is read from the tracker when run() is called, not when this task is
        // built.
        tracker.scheduler.schedule(workSpec);
    }
}
