/*
 * Runs one upload attempt through NetworkRetryTask and Scheduler, with every collaborator replaced
 * by a recorder that appends to a shared log. Each test asserts the exact order of cleanup, send,
 * success or failure, next request time, rescheduled attempt and completion. The backend status
 * chosen per test picks the path. Status 4 deletes the batch and counts dropped events per source,
 * 1 adds the backend's wait, and 2 keeps the events and reschedules. No network or a failing guard
 * skips the send. LatchHolder and JobFinisher are checked for their single actions.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import transport.backend.BackendResponse;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.gms.tasks.Tasks;

/** The upload attempt, its critical sections and the job's end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchedulerTest {
    /**
     * Every recorded call in order. Assertions compare exact sequences or slices of it.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Events the store hands back from m3. E0 clears them as a successful send does, while R4
     * leaves them in place.
     */
    private final List<c5.n_2> stored = new ArrayList<>();
    /**
     * Status code the backend returns, set by each test before the attempt.
     */
    private int status;
    /**
     * Backend name and extras. The send asserts that the first extras byte is 7, which proves the
     * extras reach the request.
     */
    private final c5.j_2 context = new c5.j_2("cct", new byte[] {7});

    private final j5.d_2 store = new j5.d_2() {
        @Override public void R4(Iterable events) { log.add("failure"); }
        @Override public void m1(long time, c5.s_2 ctx) { log.add("next=" + time); }
        @Override public void E0(Iterable events) { log.add("success"); stored.clear(); }
        @Override public Iterable m3(c5.s_2 ctx) { return new ArrayList<>(stored); }
        @Override public int cleanUp() { log.add("cleanup"); return 0; }
    };

    /**
     * Runs each critical section at once on the calling thread, so the log order is deterministic.
     */
    private final SynchronizationGuard guard = new SynchronizationGuard() {
        @Override public <T> T runCriticalSection(SynchronizationGuard.CriticalSection<T> section) { return section.execute(); }
    };

    private Scheduler scheduler(SynchronizationGuard guard) {
        // The clock always reads 1000, so next= records 1000 unless the backend's wait is added.
        // The backend answers with the test's status and a 500 ms wait.
        return new Scheduler(RuntimeEnvironment.getApplication(), store, () -> 1000L, guard,
                (ctx, attempt) -> log.add("attempt " + attempt),
                new Scheduler.MetricsStore() {
                    @Override public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String source) { log.add(reason + ":" + source + ":" + count); }
                    @Override public void resetClientMetrics() { log.add("reset"); }
                },
                request -> {
                    assertEquals(7, request.extras()[0]);
                    log.add("sent");
                    return new BackendResponse(status, 500);
                });
    }

    /**
     * Attempt number 2, so any reschedule records attempt 3.
     */
    private void runAttempt(SynchronizationGuard guard) {
        new NetworkRetryTask(scheduler(guard), context, 2, () -> log.add("done")).run();
    }

    @Test
    public void invalidPayloadDeletesTheBatchAndCountsDropsPerSource() {
        stored.addAll(Arrays.asList(new c5.n_2("src", null), new c5.n_2("src", null), new c5.n_2("other", null)));
        status = 4;
        runAttempt(guard);
        assertEquals(Arrays.asList("cleanup", "sent", "success"), log.subList(0, 3));
        // Drops are counted per source: src had two events and other had one.
        assertTrue(log.containsAll(Arrays.asList("INVALID_PAYLOD:src:2", "INVALID_PAYLOD:other:1")));
        // Entries 3 and 4 are the two drop records in either order, so only the tail is compared
        // by position.
        assertEquals(Arrays.asList("next=1000", "done"), log.subList(5, 7));
    }

    @Test
    public void okWaitsAsLongAsTheBackendAsks() {
        stored.add(new c5.n_2("src", null));
        status = 1;
        runAttempt(guard);
        // next=1500 is the clock's 1000 plus the backend's 500 ms wait.
        assertEquals(Arrays.asList("cleanup", "sent", "success", "next=1500", "done"), log);
    }

    @Test
    public void transientErrorKeepsTheBatchAndRetries() {
        stored.add(new c5.n_2("src", null));
        status = 2;
        runAttempt(guard);
        // A failure leaves the next request time at the clock value and schedules attempt 3.
        assertEquals(Arrays.asList("cleanup", "sent", "failure", "next=1000", "attempt 3", "done"), log);
        // The event stays stored for the retry.
        assertEquals(1, stored.size());
    }

    @Test
    public void noNetworkSchedulesTheNextAttemptWithoutSending() {
        stored.add(new c5.n_2("src", null));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, cleanup still runs, but nothing is sent and the next attempt is
        // scheduled.
        shadowOf(cm).setActiveNetworkInfo(null);
        runAttempt(guard);
        assertEquals(Arrays.asList("cleanup", "attempt 3", "done"), log);
    }

    @Test
    public void guardFailureSchedulesTheNextAttemptDirectly() {
        // A guard that always throws: no cleanup runs and only the next attempt is scheduled.
        runAttempt(new SynchronizationGuard() {
            @Override public <T> T runCriticalSection(SynchronizationGuard.CriticalSection<T> section) { throw new SynchronizationException("locked", null); }
        });
        assertEquals(Arrays.asList("attempt 3", "done"), log);
    }

    @Test
    public void latchHolderReleasesTheWaiterOrResetsTheMetrics() {
        CountDownLatch latch = new CountDownLatch(1);
        // A finished task counts the latch down to zero.
        new LatchHolder(latch).then(Tasks.forResult("x"));
        assertEquals(0, latch.getCount());
        // Built around the scheduler, execute resets the client metrics.
        new LatchHolder(scheduler(guard)).execute();
        assertEquals(Arrays.asList("reset"), log);
    }

    @Test
    public void jobFinisherEndsTheJobWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // The job is reported finished with no reschedule requested.
        new JobFinisher(service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }
}
