/*
 * Drives the main screen's VPN page end to end. The server list is written as a base64 sw_server
 * value into a properties file named by the remote.config.file property, then fetched and
 * activated before the page opens. Each test taps the connect icon and follows the progress label,
 * the shared ServerState and the result screens started. Cases: loopback connect, server switch
 * and disconnect; no reachable server; pings outlasting the timeout; and the China warning.
 * Connect work runs on real threads, so until advances the looper clock while sleeping in real
 * time.
 */
package app.vpn.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.easy.wifi.Safe.R;
import com.renrera.valor.sfwf.main.MainActivity;
import com.renrera.valor.sfwf.result.VPNResultActivity;
import com.renrera.valor.sfwf.vpn.ServersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.network.AdCounter;
import app.server.ServerState;
import apptest.FreshProcessRunner;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.github.shadowsocks.bg.BaseService;

/** The main screen's VPN page: connect, server switch and disconnect through the VPN-core stand-in, a failed connect, China. */
@RunWith(FreshProcessRunner.class)
public class VpnPageTest {
    private MainActivity main;
    private VpnFragment page;

    /** The remote server list (sw_server) with one server per address, then the main screen's VPN page. */
    private void open(String... ips) throws IOException {
        List<String> servers = new ArrayList<>();
        for (String ip : ips) {
            // Every server uses port 8388 with the same method and password; only the address
            // differs.
            servers.add("{\"name\":\"Server " + ip + "\",\"country\":\"local\",\"ip\":\"" + ip
                    + "\",\"port\":8388,\"method\":\"aes-256-gcm\",\"password\":\"x\"}");
        }
        String json = "{\"servers\":[" + String.join(",", servers) + "]}";
        // deleteOnExit removes the file when the test JVM ends.
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), ("sw_server=" + Base64.getEncoder().encodeToString(
                json.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
        // The property is set before fetchAndActivate so that fetch reads this file.
        System.setProperty("remote.config.file", file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_vpn_title).performClick();
        shadowOf(getMainLooper()).idle();
        // The VPN page is looked up by the fragment tag f1 once the title tap has selected it.
        page = (VpnFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** Runs the main looper (its clock too) while the connect's background work goes on. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // 600 rounds of 50 ms looper time and a 20 ms sleep give about 30 s of looper time and at
        // least 12 s of real time before failing.
        for (int i = 0; i < 600; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        fail();
    }

    private String label() {
        return page.binding.tvProgress.getText().toString();
    }

    /**
     * Consumes started activities until the result screen is found. Returns null once none remain,
     * so the other screens are lost.
     */
    private Intent nextResult() {
        Intent intent;
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (intent != null && !new ComponentName(main, VPNResultActivity.class).equals(intent.getComponent()));
        return intent;
    }

    /** Taps the connect icon and grants the VPN permission the page asks for. */
    private void tapAndGrant() {
        page.binding.ivVpn.performClick();
        // The first activity started for a result is taken as the VPN permission request and
        // granted.
        ShadowActivity.IntentForResult permission = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(permission.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void connectsToALoopbackServerSwitchesServerThenDisconnects() throws Exception {
        open(InetAddress.getLoopbackAddress().getHostAddress());
        tapAndGrant();
        until(() -> label().startsWith("Connecting "));
        until(() -> ServerState.state == BaseService.State.Connected);
        assertEquals("VPN is ON", label());
        Intent[] result = new Intent[1];
        // After Connected, the result screen is started with isConnected true.
        until(() -> (result[0] = nextResult()) != null);
        assertTrue(result[0].getBooleanExtra("isConnected", false));

        // While connected, the server label asks first; its confirm opens the servers screen, whose
        // connect result reconnects without a disconnected result in between.
        page.binding.tvServer.performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult servers;
        // Skips any other activity started for a result until the servers screen is reached.
        do {
            servers = shadowOf(main).getNextStartedActivityForResult();
        } while (!new ComponentName(main, ServersActivity.class).equals(servers.intent.getComponent()));
        // Delivering the servers screen's result sends the state back through Connecting, then a
        // second connected result follows.
        shadowOf(main).receiveResult(servers.intent, 4112, null);
        until(() -> ServerState.state == BaseService.State.Connecting);
        until(() -> (result[0] = nextResult()) != null);
        assertTrue(result[0].getBooleanExtra("isConnected", false));
        assertEquals(BaseService.State.Connected, ServerState.state);

        // Tapping the icon while connected starts the disconnect.
        page.binding.ivVpn.performClick();
        until(() -> label().startsWith("Disconnecting "));
        until(() -> ServerState.state == BaseService.State.Stopped);
        until(() -> (result[0] = nextResult()) != null);
        // The disconnect result carries isConnected false.
        assertFalse(result[0].getBooleanExtra("isConnected", true));
        assertEquals("Start Connect", label());
    }

    @Test
    public void withNoServerAnsweringTheStateReturnsToIdleWithTheFailureToast() throws Exception {
        open("255.255.255.255"); // the broadcast address: ping refuses it, so no server answers
        tapAndGrant();
        // The connect ends back at Idle, with the failure toast and the label reset.
        until(() -> ServerState.state == BaseService.State.Idle);
        until(() -> "Connection failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Start Connect", label());
        // No result screen was started for a failed connect.
        assertNull(nextResult());
    }

    @Test
    public void pingsOutlastingTheTimeoutEndTheConnectAsFailed() throws Exception {
        // 640 servers: the IO threads ping them 64 at a time, 2 s a round, past the 15 s timeout.
        String[] ips = new String[640];
        Arrays.fill(ips, InetAddress.getLoopbackAddress().getHostAddress());
        open(ips);
        tapAndGrant();
        // Sleeps past the 15 s timeout in real time before waiting for the failure.
        Thread.sleep(15_000);
        until(() -> ServerState.state == BaseService.State.Idle);
        until(() -> "Connection failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextResult());
    }

    @Test
    public void inChinaTheWarningShowsInsteadOfAConnect() throws Exception {
        // Set before the page opens, so the tap sees it.
        AdCounter.isInChina = true;
        ShadowVpnService.setPrepareResult(null); // permission granted: a connect would start at once
        open(InetAddress.getLoopbackAddress().getHostAddress());
        page.binding.ivVpn.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("The laws and policies of Chinese Mainland do not support the use of VPN",
                ShadowToast.getTextOfLatestToast());
        // The state stays Stopped, since no connect was started.
        assertEquals(BaseService.State.Stopped, ServerState.state);
    }
}
