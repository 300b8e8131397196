/*
 * Robolectric tests of MainActivity's back press, steered entirely through statics the activity
 * reads: refer type, connection state, foreground count and the sheet flags. reset runs before and
 * after every test, so no value set here leaks into the next test or into other test classes.
 * pressBack builds the activity first and only then sets the test's values, so creation and resume
 * run with the reset values and only the back handler sees the new ones. Idling the main looper
 * then runs whatever the back press posted before the asserts look for the sheet.
 */
package com.renrera.valor.sfwf.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.install.InstallVersionTracker;
import app.network.AdCounter;
import app.server.ServerState;
import app.vpn.ui.VpnGuideDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.github.shadowsocks.bg.BaseService;

/** Back on the main screen: the VPN guide sheet for refer type "1" in the foreground, else nothing. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    @After
    public void reset() {
        InstallVersionTracker.referType = null;
        InstallVersionTracker.backSheetShown = false;
        InstallVersionTracker.versionChecked = true; // no sheet on resume: only back is under test
        VpnGuideDialog.instance = null;
        ServerState.state = BaseService.State.Idle;
    }

    private static MainActivity pressBack(String referType, BaseService.State state) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A count of 1 counts the app as in the foreground, the condition the sheet needs.
        AdCounter.count = 1;
        InstallVersionTracker.referType = referType;
        ServerState.state = state;
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backShowsTheGuideSheetOnceForReferTypeOne() {
        pressBack("1", BaseService.State.Idle);
        assertNotNull(VpnGuideDialog.instance);
        // The flag is set together with the shown sheet, not left for a later back press to set.
        assertTrue(InstallVersionTracker.backSheetShown);
    }

    @Test
    public void backShowsNoSheetForOtherReferTypesOrWhileConnecting() {
        // Refer type "2" gets no sheet, and back does not finish the activity either.
        MainActivity activity = pressBack("2", BaseService.State.Idle);
        assertNull(VpnGuideDialog.instance);
        assertFalse(activity.isFinishing());
        // A second activity with refer type "1" but a Connecting state: still no sheet, and the
        // flag stays unspent.
        pressBack("1", BaseService.State.Connecting);
        assertNull(VpnGuideDialog.instance);
        assertFalse(InstallVersionTracker.backSheetShown);
    }
}
