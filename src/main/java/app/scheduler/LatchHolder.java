/*
 * Serves two roles depending on the method called: as a Tasks continuation it counts down the held
 * CountDownLatch once the task completes, releasing a waiting thread, and as a guard critical
 * section it resets the Scheduler's client metrics.
 */
package app.scheduler;

import java.util.concurrent.CountDownLatch;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class LatchHolder implements SynchronizationGuard.CriticalSection, Continuation {
    // a CountDownLatch when used through then(), a Scheduler when used through execute()
    public final Object latch;

    public LatchHolder(Object obj) {
        this.latch = obj;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.latch;
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final Object execute() {
        ((Scheduler) this.latch).metricsStore.resetClientMetrics();
        return null;
    }
}
