/*
 * Schedules and cancels exact wake-up alarms that send a delay-met intent for a work id to
 * WorkManager's SystemAlarmService. scheduleAlarm first maps the work id to an integer alarm id
 * kept in the WorkDatabase. It reuses a stored id, cancelling any alarm pending under it, or draws
 * a fresh id from a persisted counter. It then registers a PendingIntent under that id with
 * AlarmManager. cancelAlarm rebuilds the same intent and request code, so it matches the
 * PendingIntent created here.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.SystemIdInfo;

import androidx.work.impl.utils.IdGenerator;

import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public final class AlarmScheduler {
    static final String TAG;

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workId, long triggerAtMillis) {
        int alarmId;

        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao dao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = dao.getSystemIdInfo(workId);

        if (systemIdInfo != null) {
            alarmId = systemIdInfo.systemId;
            cancelAlarm(alarmId, context, workId);
            alarmId = systemIdInfo.systemId;
        } else {
            // The class lock and the transaction together make reading and bumping the counter one
            // step, so two callers cannot draw the same alarm id.
            synchronized (IdGenerator.class) {
                workDatabase.beginTransaction();

                try {
                    PreferenceDao preferenceDao = workDatabase.preferenceDao();
                    Long alarmIdLong = preferenceDao.getLongValue("next_alarm_manager_id");

                    int currentId;
                    if (alarmIdLong != null) {
                        currentId = alarmIdLong.intValue();
                    } else {
                        currentId = 0;
                    }

                    // Wraps to 0 after Integer.MAX_VALUE rather than overflowing to a negative id:
                    // a stored 5 yields alarm id 5 and stores 6, and no stored value yields 0 and
                    // stores 1.
                    int nextId = (currentId == Integer.MAX_VALUE) ? 0 : (currentId + 1);
                    PreferenceDao preferenceDaoMain = workDatabase.preferenceDao();
                    Preference preference = new Preference("next_alarm_manager_id", nextId);
                    preferenceDaoMain.insertPreference(preference);

                    workDatabase.setTransactionSuccessful();
                    alarmId = currentId;
                } finally {
                    workDatabase.endTransaction();
                }
            }
            SystemIdInfo newIdInfo = new SystemIdInfo(workId, alarmId);
            dao.insertSystemIdInfo(newIdInfo);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

        android.content.Intent heavyIntent = new android.content.Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workId);
        // The alarm id is the request code, so each work id has its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes a matching one in place.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, heavyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }

    public static void cancelAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

        android.content.Intent intent = new android.content.Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId);
        // FLAG_NO_CREATE returns null rather than creating anything when no PendingIntent matches
        // this request code and intent, so an id with nothing pending is skipped.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent == null || alarmManager == null) {
            return;
        }

        Logger logger = Logger.get();
        String message = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId);
        logger.debug(TAG, message);
        alarmManager.cancel(pendingIntent);
    }

    static {
        TAG = Logger.tagWithPrefix("Alarms");
    }
}
