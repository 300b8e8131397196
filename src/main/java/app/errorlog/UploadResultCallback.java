/*
 * Handles the reply to an upload of error log entries. When the reply's d value is null and its
 * JSON body reports success as true, each entry's file in the held list is passed to e.c_2.k.
 */
package app.errorlog;

import j3.t_2;
import j3.z_2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadResultCallback implements t_2.b_2 {
    public final ArrayList logFiles;

    public UploadResultCallback(ArrayList arrayList) {
        this.logFiles = arrayList;
    }

    @Override
    public final void a(z_2 response) {
        try {
            if (response.d == null) {
                JSONObject body = response.a;
                // A null body counts as no success. A body whose success key is missing or not a
                // boolean makes getBoolean throw JSONException, which is caught below, so no file
                // is touched.
                if (body == null ? false : body.getBoolean("success")) {
                    // Remove the logs that were uploaded successfully.
                    Iterator it = this.logFiles.iterator();
                    while (it.hasNext()) {
                        e.c_2.k(((ErrorLogEntry) it.next()).file);
                    }
                }
            }
        } catch (JSONException e2) {
        }
    }
}
