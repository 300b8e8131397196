/*
 * Robolectric tests of NetTestActivity, which downloads from the local server to measure speed
 * and, for network_test, the gateway delay. It then starts NetworkTestActivity or
 * NetInformationActivity with the results as extras. connectWifi gives the shadow Wi-Fi manager a
 * network named Home and raises AdCounter.count as a started screen would, and leave lowers it
 * again. result polls until the next activity starts, and the tests then build that result screen
 * from its intent to check what it shows. The last test builds the result screens directly to
 * check the speed bands and the missing-delay values.
 */
package com.renrera.valor.sfwf.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiInfo;

import app.databinding.NetTestBinding;
import app.network.AdCounter;
import app.wifi.WifiServices;
import apptest.ServerRule;
import databinding.NetInformationBinding;
import databinding.NetworkBinding;
import databinding.NetworkTestBinding;
import localserver.LocalServer;

import java.net.InetAddress;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The speed test against the local server's download, and the result screen it opens for its type.
 * The Wi-Fi is at 127.0.0.5, so the gateway the network test pings is 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class NetTestActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void connectWifi() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(WifiServices.wifiManager).setConnectionInfo(info);
        AdCounter.count++; // the started screen, as ActivityTracker counts it
    }

    @After
    public void leave() {
        // Undoes the raise in connectWifi, so the count is back where it was for the next test.
        AdCounter.count--;
    }

    private static NetTestActivity startTest(String type) {
        // The type extra chooses the result screen: network_test or net_information.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetTestActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(NetTestActivity.class, intent).setup().get();
    }

    /** Runs the main looper (and its clock) until the test screen opens its result. */
    private static Intent result(Activity test) throws InterruptedException {
        Intent next = null;
        // Each pass sleeps 50 ms of real time so work off the main thread can progress, then moves
        // the paused looper clock 200 ms. 300 passes allow about 15 s of real time and 60 s of
        // looper time before assertNotNull fails.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(test).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void networkTestMeasuresTheDownloadAndTheGatewayDelay() throws Exception {
        NetTestActivity test = startTest("network_test");
        // While the test runs, neither the system back nor the nav back button ends the screen.
        test.onBackPressed();
        ((NetTestBinding) test.getBinding()).layoutNav.backButton.performClick();
        assertFalse(test.isFinishing());

        Intent intent = result(test);
        assertEquals(NetworkTestActivity.class.getName(), intent.getComponent().getClassName());
        // The request reaches the local server yet carries images.apple.com as its host.
        assertTrue(server.server.requests.stream().anyMatch(r -> r.path.equals(LocalServer.DOWNLOAD)
                && "images.apple.com".equals(r.host)));
        // The served bytes over the download's time, in KB/s.
        assertTrue(intent.getDoubleExtra("net_speed", 0) > 0);
        // The loopback gateway answers so fast the delay extra is 0, and the result screen shows
        // it as 0ms.
        assertEquals(0, intent.getIntExtra("wifi_delay", -1));

        NetworkTestActivity screen = Robolectric.buildActivity(NetworkTestActivity.class, intent).setup().get();
        assertEquals("0ms", ((NetworkTestBinding) screen.getBinding()).gameSpeed.tvCommunityNetwork.getText().toString());
        // On the result screen back does finish, unlike on the test screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedDownloadStillOpensNetInformationAtZeroSpeed() throws Exception {
        // A 503 makes the download fail; the test screen still moves on, with a speed of 0.0.
        server.server.status = 503;
        Intent intent = result(startTest("net_information"));
        assertEquals(NetInformationActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check, and delta 0 demands exactly 0.0.
        assertEquals(0.0, intent.getDoubleExtra("net_speed", -1), 0);

        NetInformationActivity screen = Robolectric.buildActivity(NetInformationActivity.class, intent).setup().get();
        NetInformationBinding binding = (NetInformationBinding) screen.getBinding();
        // Zero shows as 0KB/s without the decimal that 300.0KB/s keeps, so zero takes its own
        // format.
        assertEquals("0KB/s", binding.network.tvNetSpeed.getText().toString());
        // Name and address come from the connection info set in connectWifi.
        assertEquals("Home", binding.wifiInfo.tvWifiName.getText().toString());
        assertEquals("127.0.0.5", binding.wifiInfo.tvIp.getText().toString());
        binding.layoutNav.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    /** The speed bands at their upper edges, and the delays when the ping found no average. */
    @Test
    public void resultScreensRateTheSpeedByBand() {
        // The intent carries no type: a result screen needs only its net_speed extra.
        Intent info = new Intent(RuntimeEnvironment.getApplication(), NetInformationActivity.class).putExtra("net_speed", 300.0);
        NetworkBinding network = ((NetInformationBinding) Robolectric.buildActivity(NetInformationActivity.class, info)
                .setup().get().getBinding()).network;
        assertEquals("300.0KB/s", network.tvNetSpeed.getText().toString());
        assertEquals(Color.parseColor("#CAFB4D"), network.tvMessage.getCurrentTextColor());
        assertEquals(Color.WHITE, network.tvInternet.getCurrentTextColor());

        Intent test = new Intent(RuntimeEnvironment.getApplication(), NetworkTestActivity.class).putExtra("net_speed", 1024.0);
        NetworkTestBinding binding = (NetworkTestBinding) Robolectric.buildActivity(NetworkTestActivity.class, test)
                .setup().get().getBinding();
        assertEquals("Recommended video quality: 720P", binding.videoSpeed.textRecommend.getText().toString());
        // The intent has no delay extras, so the delays read -1ms, the value kept for a ping with
        // no average.
        assertEquals("-1ms", binding.gameSpeed.tvRouter.getText().toString());
        assertEquals("-1ms", binding.gameSpeed.tvTotalGame.getText().toString());
    }
}
