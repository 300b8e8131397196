/*
 * Checks AlarmScheduler against a WorkDatabase and WorkManagerImpl built by hand, with two work
 * specs inserted first. After three scheduling calls the test reads back each work's system id,
 * the id counter and the alarms the shadow AlarmManager holds.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmSchedulerTest {
    @Test
    public void reservesOneIdPerWorkAndReplacesItsExactAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration.Builder().build();
        WorkDatabase db = WorkDatabase.create(app, Executors.newSingleThreadExecutor(), true);
        db.workSpecDao().insertWorkSpec(new WorkSpec("w1", "x.W"));
        db.workSpecDao().insertWorkSpec(new WorkSpec("w2", "x.W"));
        WorkManagerImpl workManager = new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), db);

        // w1 takes id 0 and w2 takes id 1 from the next_alarm_manager_id counter. Rescheduling w1
        // at 3000 reuses id 0, so the counter ends at 2.
        AlarmScheduler.scheduleAlarm(app, workManager, "w1", 1000);
        AlarmScheduler.scheduleAlarm(app, workManager, "w2", 2000);
        AlarmScheduler.scheduleAlarm(app, workManager, "w1", 3000);

        assertEquals(0, db.systemIdInfoDao().getSystemIdInfo("w1").systemId);
        assertEquals(1, db.systemIdInfoDao().getSystemIdInfo("w2").systemId);
        assertEquals(Long.valueOf(2), db.preferenceDao().getLongValue("next_alarm_manager_id"));
        // Only two alarms remain, because the second w1 alarm replaces the first.
        List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        long w1At = -1;
        for (ScheduledAlarm alarm : alarms) {
            // Alarms are matched to their work through the KEY_WORKSPEC_ID extra in the saved
            // intent, and w1's alarm must fire at 3000.
            if ("w1".equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("KEY_WORKSPEC_ID"))) {
                w1At = alarm.getTriggerAtMs();
            }
        }
        assertEquals(3000, w1At);
    }
}
