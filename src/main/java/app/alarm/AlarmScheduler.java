package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import i2.d_2;
import i2.e_2;
import i2.f_2;
import i2.i_2;

import j2.g_2;

import z1.k_2;

public final class AlarmScheduler {
    public static final int DEFAULT_ID = 0;

    /**
     * Reuses the alarm id stored for workId, or reserves a new one, then sets an exact wakeup
     * alarm under that id.
     */
    public static void scheduleAlarm(Context context, a2.k_2 workManager, String workId, long triggerAtMillis) {
        int alarmId;

        WorkDatabase workDatabase = workManager.c;
        i2.k_2 dao = (i2.k_2) workDatabase.q();
        i_2 systemIdInfo = dao.a(workId);

        if (systemIdInfo != null) {
            alarmId = systemIdInfo.b;
            // Cancelling under the same id first makes a reschedule replace the pending alarm
            // instead of adding a second one.
            cancelAlarm(alarmId, context, workId);
            alarmId = systemIdInfo.b;
        } else {
            // The counter is read and advanced under the class lock, so concurrent callers get
            // distinct ids.
            synchronized (g_2.class) {
                workDatabase.c();

                try {
                    f_2 preferenceDao = (f_2) workDatabase.o();
                    Long alarmIdLong = preferenceDao.a("next_alarm_manager_id");

                    int currentId;
                    if (alarmIdLong != null) {
                        currentId = alarmIdLong.intValue();
                    } else {
                        currentId = 0;
                    }

                    // The caller gets the stored value and the counter moves on. Stored 5 gives id
                    // 5 and stores 6, absent gives 0 and stores 1, and MAX_VALUE wraps to 0.
                    int nextId = (currentId == Integer.MAX_VALUE) ? 0 : (currentId + 1);
                    e_2 preferenceDaoMain = workDatabase.o();
                    d_2 preference = new d_2("next_alarm_manager_id", nextId);
                    ((f_2) preferenceDaoMain).b(preference);

                    workDatabase.l();
                    alarmId = currentId;
                } finally {
                    workDatabase.i();
                }
            }
            i_2 newIdInfo = new i_2(workId, alarmId);
            // Saved so the next call for this work finds and cancels this alarm.
            dao.b(newIdInfo);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

        android.content.Intent heavyIntent = androidx.work.impl.background.systemalarm.a_2.a(context, workId);
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, heavyIntent, 201326592);

        // Without the service nothing is scheduled, but the id stays reserved.
        if (alarmManager != null) {
            // 0 is AlarmManager.RTC_WAKEUP
            alarmManager.setExact(0, triggerAtMillis, pendingIntent);
        }
    }

    public static void cancelAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

        android.content.Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
        // FLAG_NO_CREATE | FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, 603979776);

        // With FLAG_NO_CREATE, a null intent means no matching alarm exists, so there is nothing
        // to cancel.
        if (pendingIntent == null || alarmManager == null) {
            return;
        }

        k_2 logger = k_2.c();
        String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(alarmId));
        logger.a();
        alarmManager.cancel(pendingIntent);
    }

    static {
        k_2.e("Alarms");
    }
}
