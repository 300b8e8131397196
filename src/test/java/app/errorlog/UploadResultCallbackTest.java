/*
 * Tests the error log upload path. The filter picks error_log_<number>.json files, and the
 * callback deletes the listed files only when the answer has success true and no error.
 */
package app.errorlog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.util.ArrayList;
import j3.z_2;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadResultCallbackTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void selectsErrorLogFiles() {
        assertTrue(ErrorLogFileFilter.INSTANCE.accept(null, "error_log_17.json"));
        // A name with no number between error_log_ and .json is rejected.
        assertFalse(ErrorLogFileFilter.INSTANCE.accept(null, "error_log_.json"));
        assertFalse(ErrorLogFileFilter.INSTANCE.accept(null, "crash_log_1.json"));
    }

    @Test
    public void deletesUploadedLogsOnlyOnASuccessAnswer() throws Exception {
        File first = dir.newFile("error_log_1.json"), second = dir.newFile("error_log_2.json");
        ArrayList<ErrorLogEntry> logs = new ArrayList<>();
        logs.add(new ErrorLogEntry(first.getPath()));
        logs.add(new ErrorLogEntry(second.getPath()));
        UploadResultCallback callback = new UploadResultCallback(logs);

        // Three answers that must not delete anything: success false, success true with an error
        // text, and no success field at all.
        callback.a(new z_2(new JSONObject("{\"success\":false}"), null));
        callback.a(new z_2(new JSONObject("{\"success\":true}"), "request failed"));
        callback.a(new z_2(new JSONObject("{}"), null));
        assertTrue(first.exists() && second.exists());

        // Only success true with a null error deletes both files.
        callback.a(new z_2(new JSONObject("{\"success\":true}"), null));
        assertFalse(first.exists() || second.exists());
    }
}
