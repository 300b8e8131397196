/*
 * Drives one activity through its lifecycle under FreshProcessRunner and checks AdCounter's
 * tracking. The test covers the started count and activity list, and the analytics events logged
 * under the FA tag. It also covers a background job that is active when the count falls to zero
 * and cancelled when the activity starts again. Finally, it checks that the splash screen is
 * launched on that return.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import apptest.FreshProcessRunner;
import com.renrera.valor.sfwf.splash.SplashActivity;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(FreshProcessRunner.class)
public class ActivityTrackerTest {
    /**
     * True if an event with exactly this name was logged. The trailing space in the prefix keeps a
     * name from matching a longer one, so Safe_p_2 cannot match Safe_p_20.
     */
    private static boolean logged(String name) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith("Logging event: " + name + " "));
    }

    @Test
    public void startedCountFollowsTheLifecycleAndAReturnOpensTheSplash() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, AdCounter.count);
        assertEquals(1, AdCounter.activities.size());
        assertTrue(logged("Safe_p_2"));
        // Drops activities started during setup, so the later getNextStartedActivity sees only the
        // one started by the return.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.pause().stop();
        assertEquals(0, AdCounter.count);
        // Held in a local so the same job can be checked after the restart.
        Job background = AdCounter.backgroundJob;
        assertTrue(background.isActive());
        screen.start();
        assertEquals(1, AdCounter.count);
        assertTrue(background.isCancelled());
        assertTrue(logged("Safe_p_3"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Destroying the activity removes it from the tracked list, leaving it empty.
        screen.pause().stop().destroy();
        assertEquals(0, AdCounter.activities.size());
    }
}
