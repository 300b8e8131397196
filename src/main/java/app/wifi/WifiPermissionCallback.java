/*
 * One class that serves two unrelated callbacks, chosen by the object passed to the constructor.
 * As the location-permission result callback it refreshes the Wi-Fi screen and starts a scan when
 * permission is granted. As the x_2.a_2 callback it runs two SQL statements on the given database.
 */
package app.wifi;

import android.database.sqlite.SQLiteDatabase;

import j5.x_2;
import kotlin.jvm.internal.Intrinsics;

public final class WifiPermissionCallback implements androidx.activity.result.ActivityResultCallback, x_2.a_2 {
    /**
     * Holds the WifiFragment for onActivityResult() and the x_2 for apply(). Calling the method that
     * does not match the held type throws ClassCastException.
     */
    public final Object fragment;


    @Override
    public final void onActivityResult(Object obj) {
        WifiFragment wifiFragment = (WifiFragment) this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(wifiFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A false result does nothing here.
        if (bool.booleanValue()) {
            wifiFragment.updateConnectionState();
            WifiServices.wifiManager.startScan();
        }
    }

    public WifiPermissionCallback(Object obj) {
        this.fragment = obj;
    }


    @Override
    public final Object apply(Object obj) {
        x_2 eventStore = (x_2) this.fragment;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        eventStore.getClass();
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        // First clears log_event_dropped, then stores eventStore.x.getTime() as
        // last_metrics_upload_ms; the value is concatenated into the SQL text.
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.x.getTime()).execute();
        return null;
    }
}
