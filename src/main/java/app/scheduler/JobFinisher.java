/*
 * A Runnable that reports the given job as finished to the Android JobScheduler; the false flag
 * means the system does not reschedule this job itself.
 */
package app.scheduler;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinisher implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters params;

    public JobFinisher(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.params = jobParameters;
    }

    @Override
    public void run() {
        this.service.jobFinished(this.params, false);
    }
}
