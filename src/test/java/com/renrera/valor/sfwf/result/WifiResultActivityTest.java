/*
 * Robolectric tests of WifiResultActivity, opened with linkSuccess and the Wi-Fi name Home. They
 * check the result and action texts for success and failure, and the tool buttons that start the
 * network screens or hand off to MainActivity's VPN page. They also check back, which finishes
 * only while AdCounter.count counts the app as in the foreground. tearDown resets that count and
 * MainActivity.showVpnPage, the static callback the VPN button runs, so neither leaks into other
 * tests.
 */
package com.renrera.valor.sfwf.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.easy.wifi.Safe.R;
import com.renrera.valor.sfwf.main.MainActivity;

import app.network.AdCounter;
import databinding.WifiResultBinding;

/** The Wi-Fi connect result: success or failure, its action, the tool buttons and back. */
@RunWith(RobolectricTestRunner.class)
public class WifiResultActivityTest {
    @After
    public void tearDown() {
        AdCounter.count = 0;
        MainActivity.showVpnPage = null;
    }

    private static WifiResultActivity open(boolean success) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiResultActivity.class)
                .putExtra("linkSuccess", success).putExtra("wifi_name", "Home");
        return Robolectric.buildActivity(WifiResultActivity.class, intent).setup().get();
    }

    /** Clicks, then lets a shown ad close and its action run. */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WifiResultBinding binding(WifiResultActivity activity) {
        return (WifiResultBinding) activity.getBinding();
    }

    @Test
    public void successShowsTheNetworkAndReturnLeaves() {
        WifiResultActivity activity = open(true);
        assertEquals(activity.getString(R.string.Link_Successfully), binding(activity).tvResult.getText().toString());
        assertEquals("Home", binding(activity).tvWifiName.getText().toString());
        assertEquals(activity.getString(R.string.Return), binding(activity).tvAction.getText().toString());
        // Return finishes the screen at once, before any looper idle.
        binding(activity).tvAction.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failureOffersTryAgain() {
        WifiResultActivity activity = open(false);
        assertEquals(activity.getString(R.string.Link_Failed), binding(activity).tvResult.getText().toString());
        assertEquals(activity.getString(R.string.Try_again), binding(activity).tvAction.getText().toString());
    }

    @Test
    public void toolButtonsOpenTheNetworkScreensAndTheVpnPage() {
        // Set before opening, so the tool buttons run with the app counted in the foreground.
        AdCounter.count = 1;
        WifiResultActivity activity = open(true);
        click(binding(activity).viewNetInformation);
        // getNextStartedActivity removes the intent it returns, so each check reads the intent
        // started by the click just before it.
        assertEquals("net_information", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        click(binding(activity).viewNetworkTest);
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renrera.valor.sfwf.network.NetTestActivity", test.getComponent().getClassName());
        assertEquals("network_test", test.getStringExtra("type"));
        // The from extra tells the test screen it was opened from the Wi-Fi result.
        assertEquals("wifi", test.getStringExtra("from"));
        // A one-element array lets the lambda set a flag, since a Java lambda can capture only
        // effectively final locals.
        boolean[] vpnPage = new boolean[1];
        MainActivity.showVpnPage = () -> vpnPage[0] = true;
        // The VPN button runs the callback and then finishes this screen, leaving MainActivity to
        // show its VPN page.
        click(binding(activity).viewVpn);
        assertTrue(vpnPage[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesOnlyInTheForeground() {
        WifiResultActivity activity = open(true);
        // Dropped to 0 after opening, so only the back handler sees the app as in the background;
        // that back click does nothing, and at 1 it finishes.
        AdCounter.count = 0;
        click(binding(activity).layoutNav.ivBack);
        assertFalse(activity.isFinishing());
        AdCounter.count = 1;
        click(binding(activity).layoutNav.ivBack);
        assertTrue(activity.isFinishing());
    }
}
