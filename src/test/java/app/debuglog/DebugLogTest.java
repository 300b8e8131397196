/*
 * Checks DebugLog.tag. The name gets a TRuntime. prefix and is not shortened, so the result here
 * is 32 characters, past the 23-character limit that older Android releases put on log tags.
 */
package app.debuglog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugLogTest {
    @Test
    public void tagIsPrefixedAndKeptWholeOnNewAndroid() {
        assertEquals("TRuntime.SQLiteEventStoreCleaner", DebugLog.tag("SQLiteEventStoreCleaner"));
    }
}
