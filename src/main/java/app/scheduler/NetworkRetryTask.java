/*
 * Runs one upload attempt for a transport context. It first cleans up the event store under the
 * guard, then checks for a connected active network. Offline, it schedules attempt plus one under
 * the guard; online, it calls the Scheduler's upload. If the guard throws SynchronizationException
 * the retry is scheduled directly, and onFinished runs in the finally block so the caller can
 * finish its job.
 */
package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class NetworkRetryTask implements Runnable {
    public final Runnable onFinished;
    public final Scheduler scheduler;
    public final int attempt;
    public final c5.s_2 transportContext;

    public NetworkRetryTask(Scheduler scheduler, c5.j_2 jobContext, int i, Runnable runnable) {
        this.scheduler = scheduler;
        this.transportContext = jobContext;
        this.attempt = i;
        this.onFinished = runnable;
    }

    @Override
    public final void run() {
        Scheduler scheduler = this.scheduler;
        c5.s_2 transportContext = this.transportContext;
        int i = this.attempt;
        Runnable runnable = this.onFinished;
        Objects.requireNonNull(scheduler);
        try {
            SynchronizationGuard guard = scheduler.guard;
            j5.d_2 eventStore = scheduler.eventStore;
            Objects.requireNonNull(eventStore);
            guard.runCriticalSection(eventStore::cleanUp);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means no active network and is treated as offline.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                scheduler.guard.runCriticalSection(new ScheduleRetry(scheduler, transportContext, i));
            } else {
                scheduler.upload(transportContext, i);
            }
        } catch (SynchronizationException unused) {
            // Example: attempt 2 failing to get the guard schedules attempt 3.
            scheduler.workScheduler.schedule(transportContext, i + 1);
        } finally {
            runnable.run();
        }
    }
}
