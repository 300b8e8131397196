/*
 * Opens the main screen's VPN guide sheet and checks its two exits. Skip appears only after a
 * three-step countdown on real time; tapping it closes the sheet, clears the static instance and
 * pending action, and stays on page 0. Connect asks for the VPN permission; once granted, it
 * closes the sheet, moves to page 1 and starts connecting. FreshProcessRunner gives each test
 * cleared statics.
 */
package app.vpn.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.server.ServerState;
import apptest.FreshProcessRunner;
import com.renrera.valor.sfwf.main.MainActivity;
import com.github.shadowsocks.bg.BaseService;

/** The main screen's VPN guide sheet: skip after its countdown, connect after the VPN permission. */
@RunWith(FreshProcessRunner.class)
public class VpnGuideDialogTest {
    private MainActivity main;
    private VpnGuideDialog dialog;

    /** The guide as the main screen shows it (on back or after an update). */
    @Before
    public void show() {
        // setup runs the full create, start and resume sequence before the sheet is shown.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showConnectSheet();
        // Idling runs the pending fragment work, so the sheet's static instance is set before it
        // is read.
        shadowOf(getMainLooper()).idle();
        dialog = VpnGuideDialog.instance;
    }

    @Test
    public void skipShowsOnlyAfterThreeSecondsAndClearsTheStatics() throws InterruptedException {
        // The countdown's delays run on real time (outside the main looper's clock).
        long start = System.nanoTime();
        List<String> counted = new ArrayList<>();
        // Polls for up to 10 s of real time, idling the main looper so the countdown's posted
        // updates run, and records each distinct label seen.
        while (dialog.binding.tvSkip.getVisibility() != View.VISIBLE && System.nanoTime() - start < 10_000_000_000L) {
            String label = dialog.binding.tvSkipForbid.getText().toString();
            if (!counted.contains(label)) counted.add(label);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Three one-second steps mean at least 3 s must pass.
        assertTrue(System.nanoTime() - start >= 3_000_000_000L);
        // The labels must appear in this order, with none skipped or repeated.
        assertEquals(Arrays.asList("Skip in 3", "Skip in 2", "Skip in 1"), counted);
        assertEquals(View.GONE, dialog.binding.tvSkipForbid.getVisibility());

        dialog.binding.tvSkip.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(VpnGuideDialog.instance);
        assertNull(VpnGuideDialog.pendingAction);
        assertFalse(dialog.isAdded());
        // Skipping leaves the main screen on page 0.
        assertEquals(0, MainActivity.currentPage);
    }

    @Test
    public void connectAsksForTheVpnPermissionThenStartsTheConnectOnTheVpnPage() {
        dialog.binding.connect.performClick();
        // The click starts the system permission request. Until its result arrives, the sheet
        // stays open and the page does not change.
        ShadowActivity.IntentForResult permission = shadowOf(main).getNextStartedActivityForResult();
        assertSame(dialog, VpnGuideDialog.instance);
        assertEquals(0, MainActivity.currentPage);

        // A null prepare result means the permission is already held, so the connect can go ahead.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(permission.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertNull(VpnGuideDialog.instance);
        assertNull(VpnGuideDialog.pendingAction);
        assertFalse(dialog.isAdded());
        assertEquals(1, MainActivity.currentPage);
        // The connect begun after the grant leaves the shared state at Connecting.
        assertEquals(BaseService.State.Connecting, ServerState.state);
    }
}
