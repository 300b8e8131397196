/*
 * Traces needsVersionUpdate against the stored install version and the refer type.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.network.SafeWifiPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallVersionTrackerTest {
    @Test
    public void needsVersionUpdateFollowsTheStoredVersion() {
        InstallVersionTracker.referType = "2";
        // An empty stored version means no update, and the current version 1.0.2 is stored.
        InstallVersionTracker.installedVersion = "";
        assertFalse(InstallVersionTracker.needsVersionUpdate());
        assertEquals("1.0.2", SafeWifiPrefs.getString("safe_wifi_install_version"));
        // 1.0.1 is older than 1.0.2, so an update is needed. 1.1.0 is newer, so it is not.
        InstallVersionTracker.installedVersion = "1.0.1";
        assertTrue(InstallVersionTracker.needsVersionUpdate());
        InstallVersionTracker.installedVersion = "1.1.0";
        assertFalse(InstallVersionTracker.needsVersionUpdate());
        // Refer type 1 makes the result true even with 1.1.0 still set.
        InstallVersionTracker.referType = "1";
        assertTrue(InstallVersionTracker.needsVersionUpdate());
    }
}
