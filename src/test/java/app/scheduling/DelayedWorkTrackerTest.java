/*
 * Checks that ScheduleWorkTask, when run, passes its WorkSpec to the scheduler held by a
 * DelayedWorkTracker. Here that scheduler records the id of the work it receives.
 */
package app.scheduling;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import androidx.work.impl.model.WorkSpec;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DelayedWorkTrackerTest {
    @Test
    public void scheduleTaskHandsItsWorkToTheTrackersScheduler() {
        List<String> ran = new ArrayList<>();
        // The recording scheduler receives an array of work specs and keeps the first one's id.
        DelayedWorkTracker tracker = new DelayedWorkTracker(work -> ran.add(work[0].id), null);

        new ScheduleWorkTask(tracker, new WorkSpec("job-1", "app.Worker")).run();

        assertEquals(asList("job-1"), ran);
    }
}
