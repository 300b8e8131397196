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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The VPN guide sheet: skip after its countdown, connect after the VPN permission. */
@RunWith(RobolectricTestRunner.class)
public class VpnGuideDialogTest {
    private VpnPageTest.Host host;
    private VpnGuideDialog dialog;
    private int pendingRuns;

    /** Shows the guide as the main screen does, with a pending action that counts its runs. */
    @Before
    public void show() {
        host = Robolectric.buildActivity(VpnPageTest.Host.class).setup().get();
        VpnGuideDialog.pendingAction = () -> {
            pendingRuns++;
            return Unit.INSTANCE;
        };
        dialog = new VpnGuideDialog();
        VpnGuideDialog.instance = dialog;
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void skipShowsOnlyAfterThreeSecondsAndClearsTheStatics() throws InterruptedException {
        // The countdown's delays run on real time (outside the main looper's clock).
        long start = System.nanoTime();
        List<String> counted = new ArrayList<>();
        while (dialog.binding.tvSkip.getVisibility() != View.VISIBLE && System.nanoTime() - start < 10_000_000_000L) {
            String label = dialog.binding.tvSkipForbid.getText().toString();
            if (!counted.contains(label)) counted.add(label);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(System.nanoTime() - start >= 3_000_000_000L);
        assertEquals(Arrays.asList("Skip in 3", "Skip in 2", "Skip in 1"), counted);
        assertEquals(View.GONE, dialog.binding.tvSkipForbid.getVisibility());

        dialog.binding.tvSkip.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(VpnGuideDialog.instance);
        assertNull(VpnGuideDialog.pendingAction);
        assertFalse(dialog.isAdded());
        assertEquals(0, pendingRuns);
    }

    @Test
    public void connectAsksForTheVpnPermissionThenRunsThePendingAction() {
        dialog.binding.connect.performClick();
        ShadowActivity.IntentForResult permission = shadowOf(host).getNextStartedActivityForResult();
        assertSame(dialog, VpnGuideDialog.instance);
        assertEquals(0, pendingRuns);

        shadowOf(host).receiveResult(permission.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pendingRuns);
        assertNull(VpnGuideDialog.instance);
        assertNull(VpnGuideDialog.pendingAction);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
