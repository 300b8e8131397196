/*
 * Exercises the Wi-Fi page of MainActivity under Robolectric by seeding the shadow Wi-Fi,
 * connectivity and location managers held in WifiServices and LocationServices, starting the
 * activity through start(), and reading the page back through the fragment's binding. Those
 * managers and several static fields outlive a single test, so setUp() first puts them in a known
 * state: no scan results, no Wi-Fi network, mobile data active, location on and overlays allowed.
 * Each test then adjusts only what it needs. Every change to the page is driven by running the
 * main looper with idle() after an action. rows() forces a layout so the list's row views exist to
 * be read or clicked.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import com.easy.wifi.Safe.R;

import app.advert.AdPosition;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.network.AdCounter;
import app.scan.WifiScanCallbacks;
import app.wifi.connect.OverlayPermissionDialog;
import app.wifi.connect.PasswordDialog;
import com.renrera.valor.sfwf.main.MainActivity;
import databinding.MainBinding;

/** The Wi-Fi page, page 0 of MainActivity: scan list, connection header, location permission, row taps, tool buttons. */
@RunWith(RobolectricTestRunner.class)
public class WifiFragmentTest {
    /**
     * Null until start() runs, which is why tearDown() checks it before destroying anything.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity host;
    private WifiFragment fragment;

    /** Closes the main screen, so later tests start without one alive. */
    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void setUp() {
        // Static state from an earlier test would otherwise leak in: a leftover dialog instance, a
        // set wifiReady flag, or a list callback that still points at a destroyed fragment.
        PasswordDialog.instance = null;
        WifiServices.wifiReady = false;
        WifiScanCallbacks.onWifiListUpdated = null;
        // An empty scan list, so only tests that supply results show any rows.
        shadowOf(WifiServices.wifiManager).setScanResults(new ArrayList<>());
        // No Wi-Fi network, on mobile data (WifiServices keeps its managers from test to test).
        shadowOf(WifiServices.wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance());
        shadowOf(WifiServices.connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        shadowOf(LocationServices.locationManager).setLocationEnabled(true);
        // Overlay drawing is allowed, so a row tap goes straight to the password dialog;
        // withoutOverlayPermissionTheOverlayDialogComesFirst turns it off to take the other path.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Grants fine location before the activity is built, so the page finds it at creation; without
     * the grant the page asks for it, as grantedLocationPermissionStartsAScan checks.
     */
    private WifiFragment start(boolean locationGranted) {
        if (locationGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // The app is already in the foreground, as after the splash.
        AdCounter.count = 1;
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // pager has attached its first page by the time the fragment is looked up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = controller.get();
        // Runs the work posted during startup before the fragment is looked up and read.
        idle();
        // The pager's page 0.
        fragment = (WifiFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        // Null when no fragment carries that tag, in which case the tests' later binding reads
        // throw.
        return fragment;
    }

    private static void idle() {
        // Moves the looper clock 100 ms forward, running everything already posted and anything
        // delayed by up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static ScanResult network(String ssid, int level) {
        // Only the name and the signal level are set; every other field keeps its default.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    private List<String> rows() {
        // The list creates its row views only during layout, so it is measured and laid out at
        // 480x800 first; only the rows that fit that height become children.
        fragment.binding.rlvWifi.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.binding.rlvWifi.layout(0, 0, 480, 800);
        // Names are read from each row's tv_wifi in child order, which is the order shown on
        // screen.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.binding.rlvWifi.getChildCount(); i++) {
            names.add(((TextView) fragment.binding.rlvWifi.getChildAt(i).findViewById(R.id.tv_wifi)).getText().toString());
        }
        return names;
    }

    private void connectTo(String ssid) throws Exception {
        // The SSID is passed with its quotes, as WifiInfo reports it; the header test expects the
        // page to show it without them.
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The shadow state changes before the broadcast, so the managers already describe the
        // Wi-Fi network when the page reacts to it.
        shadowOf(WifiServices.wifiManager).setConnectionInfo(info);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        shadowOf(WifiServices.connectivityManager).setActiveNetworkInfo(wifi);
        host.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
        idle();
    }

    @Test
    public void scanResultsAppearAsRowsStrongestFirst() {
        // Two Cafe entries and one nameless entry at the strongest level, -30: the page must drop
        // the nameless one, show Cafe once, and order by level, so Home (-40) comes before Cafe
        // (-50 or -70).
        shadowOf(WifiServices.wifiManager).setScanResults(Arrays.asList(
                network("Cafe", -70), network("Home", -40), network("Cafe", -50), network("", -30)));
        start(true);
        assertEquals(Arrays.asList("Home", "Cafe"), rows());
    }

    @Test
    public void headerShowsTheConnectedNetworkUntilWifiGoesOff() throws Exception {
        start(true);
        assertEquals(host.getString(R.string.WiFi_Not_Connected), fragment.binding.tvConnectState.getText().toString());
        assertEquals(host.getString(R.string.no_connection_wifi), fragment.binding.tvStateTip.getText().toString());
        assertEquals(View.GONE, fragment.binding.groupConnectedView.getVisibility());
        // After connecting, the header must name the network without quotes, switch its tip text
        // and show the connected group.
        connectTo("\"Home\"");
        assertEquals("Home", fragment.binding.tvConnectState.getText().toString());
        assertEquals(host.getString(R.string.Connected_Successful), fragment.binding.tvStateTip.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.groupConnectedView.getVisibility());
        // The shadow still reports Home as connected, so only the disabled Wi-Fi state carried by
        // this broadcast can turn the header back.
        host.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        idle();
        assertEquals(host.getString(R.string.WiFi_Not_Connected), fragment.binding.tvConnectState.getText().toString());
    }

    @Test
    public void grantedLocationPermissionStartsAScan() {
        // Location service is off and the permission is not granted, so starting must show the
        // toast asking to turn location on and must request fine location.
        shadowOf(LocationServices.locationManager).setLocationEnabled(false);
        start(false);
        assertEquals(host.getString(R.string.request_open_location_service), ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Set before the grant, so the scan that the grant triggers finds them.
        shadowOf(WifiServices.wifiManager).setScanResults(Arrays.asList(network("Home", -40)));
        // The grant is handed to the activity under the same request code, as it would be after
        // the user accepts.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(Arrays.asList("Home"), rows());
    }

    @Test
    public void tappingARowOpensThePasswordDialogForThatNetwork() {
        shadowOf(WifiServices.wifiManager).setScanResults(Arrays.asList(network("Home", -40), network("Cafe", -60)));
        start(true);
        // Lays out the rows so that child 1 exists; ordered by level, it is Cafe (-60), after Home
        // (-40).
        rows();
        fragment.binding.rlvWifi.getChildAt(1).performClick();
        idle();
        assertEquals("Cafe", PasswordDialog.instance.wifiItem.name);
        assertTrue(PasswordDialog.instance.isAdded());
        assertEquals("Cafe", PasswordDialog.instance.binding.tvWifiName.getText().toString());
    }

    @Test
    public void withoutOverlayPermissionTheOverlayDialogComesFirst() {
        // Overlays are forbidden, so the tap must show OverlayPermissionDialog, found under the
        // empty tag, and no password dialog yet.
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(WifiServices.wifiManager).setScanResults(Arrays.asList(network("Home", -40)));
        start(true);
        rows();
        fragment.binding.rlvWifi.getChildAt(0).performClick();
        idle();
        assertNull(PasswordDialog.instance);
        OverlayPermissionDialog overlay = (OverlayPermissionDialog) host.getSupportFragmentManager().findFragmentByTag("");
        // Confirming must open the overlay settings screen and then the password dialog for the
        // network that was tapped.
        overlay.requireView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(host).getNextStartedActivity().getAction());
        assertEquals("Home", PasswordDialog.instance.wifiItem.name);
    }

    @Test
    public void wifiNativeAdFillsTheAdContainer() throws Exception {
        // Ad settings with a WifiN slot holding one AdMob entry; the test writes them
        // Base64-encoded as the sw_advert value of a properties file whose path is set in the
        // remote.config.file property, then activates the config.
        String json = "{\"showLimit\":9,\"clickLimit\":9,\"cachesTime\":60,\"WifiN\":"
                + "[{\"id\":\"w\",\"type\":\"n\",\"platform\":\"admob\",\"priority\":1}]}";
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), ("sw_advert=" + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)))
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Empties the slot's cache so that no ad left by another test can fill the container.
        AdPosition.WifiN.caches.clear();
        start(true);
        // Exactly one child means the page placed one ad view in flAd.
        assertEquals(1, fragment.binding.flAd.getChildCount());
    }

    @Test
    public void netInformationNeedsWifi() throws Exception {
        start(true);
        // On mobile data, with no Wi-Fi network: not connected, and no network name.
        assertFalse(WifiServices.isWifiConnected());
        assertNull(WifiServices.getConnectedWifiInfo());
        // With no Wi-Fi, the button must only show the not-connected toast and open nothing.
        fragment.binding.viewNetInformation.performClick();
        idle();
        assertEquals(host.getString(R.string.not_connect_wifi), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
        // Once connected, the same tap must open NetTestActivity with type net_information.
        connectTo("\"Home\"");
        fragment.binding.viewNetInformation.performClick();
        idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.renrera.valor.sfwf.network.NetTestActivity", opened.getComponent().getClassName());
        assertEquals("net_information", opened.getStringExtra("type"));
    }

    @Test
    public void vpnButtonSwitchesToTheVpnPage() {
        start(true);
        // No idle comes before the check, so the pager must switch to page 1 during the click
        // itself.
        fragment.binding.viewVpn.performClick();
        assertEquals(1, ((MainBinding) host.binding()).viewPager.getCurrentItem());
    }
}
