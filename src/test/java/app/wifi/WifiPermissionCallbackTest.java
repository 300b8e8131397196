/*
 * Checks, on an in-memory database holding only the two tables it touches, that
 * WifiPermissionCallback.apply empties log_event_dropped and writes the supplied time into
 * global_log_event_state.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WifiPermissionCallback's second role: the event store's client-metrics reset. */
@RunWith(RobolectricTestRunner.class)
public class WifiPermissionCallbackTest {
    @Test
    public void applyClearsDroppedEventsAndStampsTheUploadTime() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped(log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("INSERT INTO log_event_dropped VALUES('src', 1, 3)");
        db.execSQL("CREATE TABLE global_log_event_state(last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES(5)");
        // apply must return null, the one dropped row must go, and the 1234 from the lambda must
        // replace the stored 5.
        assertNull(new WifiPermissionCallback(new j5.x_2(() -> 1234L)).apply(db));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(1234, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }
}
