package app.wifi.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.model.WifiInfo2;
import app.network.SafeWifiPrefs;
import app.wifi.WifiServices;
import base.ViewBindingActivity;
import com.renrera.valor.sfwf.result.WifiResultActivity;
import z2.WifiReceiver;

/** The password dialog on its own host screen: connect, its outcome, remember password, the eye. */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {
    /** A plain screen of the app's kind to show the dialog on. */
    public static class Host extends ViewBindingActivity {
        @Override
        public androidx.viewbinding.ViewBinding createBinding() {
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }
    }

    private Host host;

    @Before
    public void setUp() {
        PasswordDialog.instance = null;
        PasswordDialog.resultCallback = null;
        WifiServices.wifiReady = false;
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private PasswordDialog open(String name) {
        PasswordDialog dialog = PasswordDialog.instance = new PasswordDialog(new WifiInfo2(name, -40));
        dialog.show(host.getSupportFragmentManager(), "");
        idle(0);
        return dialog;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void emptyPasswordStartsNothing() {
        PasswordDialog dialog = open("Cafe");
        dialog.binding.tvConnect.performClick();
        idle(20000);
        assertFalse(dialog.isConnecting);
        assertNull(dialog.connectJob);
        assertEquals(View.GONE, dialog.binding.groupConnecting.getVisibility());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void connectedBroadcastOpensTheSuccessResult() {
        PasswordDialog dialog = open("Home");
        dialog.binding.etPassword.setText("secret12");
        dialog.binding.tvConnect.performClick();
        idle(100);
        assertTrue(dialog.isConnecting);
        assertEquals(View.VISIBLE, dialog.binding.groupConnecting.getVisibility());
        host.getApplicationContext().registerReceiver(new WifiReceiver(), new android.content.IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        host.sendBroadcast(connected);
        idle(3000);
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(WifiResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("linkSuccess", false));
        assertEquals("Home", result.getStringExtra("wifi_name"));
        assertNull(PasswordDialog.instance);
    }

    @Test
    public void noConnectionWithinTheTimeoutOpensTheFailureAndKeepsTheDialog() throws Exception {
        PasswordDialog dialog = open("Slow");
        dialog.binding.etPassword.setText("secret12");
        dialog.binding.tvConnect.performClick();
        Intent result = null;
        // The timeout runs on a background dispatcher, in real time.
        for (long end = System.currentTimeMillis() + 30000; result == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            idle(200);
            result = shadowOf(host).getNextStartedActivity();
        }
        assertFalse(result.getBooleanExtra("linkSuccess", true));
        assertEquals("Slow", result.getStringExtra("wifi_name"));
        assertSame(dialog, PasswordDialog.instance);
        assertTrue(dialog.isAdded());
        // Back from the result screen ("Try again"): the spinner is gone, so another try can start.
        shadowOf(host).receiveResult(result, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, dialog.binding.groupConnecting.getVisibility());
    }

    @Test
    public void eyeTogglesTheMasking() {
        PasswordDialog dialog = open("Eye");
        assertTrue(dialog.binding.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        dialog.binding.ivHide.performClick();
        assertTrue(dialog.binding.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        dialog.binding.ivHide.performClick();
        assertTrue(dialog.binding.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void rememberPasswordStoresRestoresAndClears() {
        PasswordDialog first = open("Office");
        first.binding.etPassword.setText("abc");
        first.binding.ivRememberPassword.performClick();
        first.binding.etPassword.append("d");
        assertEquals("abcd", SafeWifiPrefs.getString("Office"));
        first.binding.tvCancel.performClick();
        idle(0);
        PasswordDialog second = open("Office");
        assertEquals("abcd", second.binding.etPassword.getText().toString());
        assertTrue(second.rememberPassword);
        second.binding.ivRememberPassword.performClick();
        assertEquals("", SafeWifiPrefs.getString("Office"));
    }
}
