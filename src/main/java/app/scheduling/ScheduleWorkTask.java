package app.scheduling;

import workmodel.WifiWorkInfo;

import logging.AppLog;

/**
 * Runnable that hands the stored work item to the tracker's scheduler each time it runs.
 */
public final class ScheduleWorkTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WifiWorkInfo workInfo;

    public ScheduleWorkTask(DelayedWorkTracker tracker, WifiWorkInfo workInfo) {
        this.tracker = tracker;
        this.workInfo = workInfo;
    }

    @Override
    public final void run() {
        AppLog appLog = AppLog.get();
        int defaultId = DelayedWorkTracker.DEFAULT_ID;
        String.format("Scheduling work %s", workInfo.id);
        appLog.log();
        tracker.scheduler.schedule(workInfo);
    }
}
