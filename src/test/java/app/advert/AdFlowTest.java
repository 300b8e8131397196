/*
 * Tests the ad layer end to end. A remote config is Base64-encoded into a properties file that
 * FirebaseRemoteConfig reads, and each position's cache and loader are reset before every test,
 * along with AdManager's counters. Loads go through PositionKt.load, and ids listed in
 * StandInAds.noFill get no fill. Idling the main looper lets loads and dismissals complete.
 * Results are read from position caches, log output, RevenueTracker and stored prefs.
 */
package app.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.easy.wifi.Safe.R;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import app.network.SafeWifiPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import loaded.LoadedAd;

/** The ad layer as the app uses it: loads by position from the remote config, shows, revenue. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /** Three LoadingI ids (priorities 1, 3, 2), one EnterI id, one WifiN id, BackI switched off. */
    private static final String CONFIG = "{\"showLimit\":3,\"clickLimit\":2,\"cachesTime\":60,"
            + "\"auditMode\":{\"BackI\":false},\"radicalMode\":{\"BackI\":false},"
            + "\"LoadingI\":[" + id("a", "i", 1) + "," + id("b", "i", 3) + "," + id("c", "i", 2) + "],"
            + "\"EnterI\":[" + id("e", "i", 1) + "],\"WifiN\":[" + id("w", "n", 1) + "],"
            + "\"BackI\":[" + id("k", "i", 1) + "]}";

    /**
     * Builds one ad id entry as JSON. The platform is always admob here, and priority sets the
     * waterfall order.
     */
    private static String id(String id, String type, int priority) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"platform\":\"admob\",\"priority\":"
                + priority + "}";
    }

    /** Hands the app a remote ad config (Base64 JSON under sw_advert), as the remote store does. */
    private static void useConfig(String json) throws IOException {
        // The temp file is removed when the JVM exits, and the system property points the remote
        // config at it.
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        String value = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        Files.write(file.toPath(), ("sw_advert=" + value).getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
        // fetchAndActivate makes the new value visible, so a test can call useConfig again to swap
        // in a changed config mid-test.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Before
    public void setUp() throws IOException {
        useConfig(CONFIG);
        // Static state carries over between tests, so the no-fill ids, every position's cache and
        // loader, and the show, click and abnormal counters are all reset.
        StandInAds.noFill.clear();
        for (AdPosition position : AdPosition.values()) {
            position.caches.clear();
            position.loader = null;
        }
        AdManager.showCount = 0;
        AdManager.clickCount = 0;
        AdManager.abnormalLimitTime = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> cachedIds(AdPosition position) {
        List<String> ids = new ArrayList<>();
        for (LoadedAd ad : position.caches) ids.add(ad.item.getId());
        return ids;
    }

    @Test
    public void waterfallTriesIdsByPriorityAndStopsAtFirstFill() {
        // With b failing, the waterfall runs from the highest priority down: b (3), then c (2). a
        // (1) is never tried because c filled.
        StandInAds.noFill.add("b");
        assertNotNull(PositionKt.load(AdPosition.LoadingI));
        idle();
        List<String> tried = new ArrayList<>();
        // Only the begin-load log lines record which ids were tried, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoadingI")) {
            if (item.msg.startsWith("begin load ad")) tried.add(item.msg);
        }
        assertEquals(Arrays.asList("begin load ad, id=b,priority=3", "begin load ad, id=c,priority=2"), tried);
        assertEquals(Arrays.asList("c"), cachedIds(AdPosition.LoadingI));
    }

    @Test
    public void switchedOffLimitsAbnormalWindowAndFreshCacheStopALoad() {
        // BackI is switched off in both auditMode and radicalMode, so load returns null.
        assertNull("switched off", PositionKt.load(AdPosition.BackI));
        // showLimit is 3 in the config, so three shows block further loads.
        AdManager.showCount = 3;
        assertNull("show limit", PositionKt.load(AdPosition.EnterI));
        AdManager.showCount = 0;
        // clickLimit is 2 in the config, so two clicks block further loads.
        AdManager.clickCount = 2;
        assertNull("click limit", PositionKt.load(AdPosition.EnterI));
        AdManager.clickCount = 0;
        // Forty-seven hours after the abnormal mark loads are still blocked, and at 49 hours they
        // are not, so the window ends somewhere between the two.
        AdManager.abnormalLimitTime = System.currentTimeMillis() - Duration.ofHours(47).toMillis();
        assertNull("abnormal", PositionKt.load(AdPosition.EnterI));
        AdManager.abnormalLimitTime = System.currentTimeMillis() - Duration.ofHours(49).toMillis();
        assertNotNull(PositionKt.load(AdPosition.EnterI));
        idle();
        assertEquals(1, AdPosition.EnterI.caches.size());
        // An unexpired ad already in the cache makes a second load return null.
        assertNull("fresh cache", PositionKt.load(AdPosition.EnterI));
    }

    @Test
    public void expiredCacheEntriesAreDropped() throws Exception {
        // With cachesTime 1, removeExpired returns the entries still kept: 1 right after loading,
        // and 0 once 1.1 s have passed.
        useConfig(CONFIG.replace("\"cachesTime\":60", "\"cachesTime\":1"));
        PositionKt.load(AdPosition.EnterI);
        idle();
        assertEquals(1, AdPosition.EnterI.removeExpired().size());
        Thread.sleep(1100);
        assertEquals(0, AdPosition.EnterI.removeExpired().size());
    }

    @Test
    public void showAdRunsTheActionAfterTheInterstitialIsDismissedOrAtOnceWithoutOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPosition.EnterI.caches.clear(); // the app preloads every position when it comes to the front
        int[] runs = {0};
        AdManager.showAd(activity, AdPosition.EnterI, () -> ++runs[0]);
        assertEquals("nothing cached: at once", 1, runs[0]);

        PositionKt.load(AdPosition.EnterI);
        idle();
        // With an interstitial cached, the action waits. Idling the looper dismisses the
        // interstitial, which runs the action and counts one show.
        AdManager.showAd(activity, AdPosition.EnterI, () -> ++runs[0]);
        assertEquals(1, runs[0]);
        idle();
        assertEquals("after dismissal", 2, runs[0]);
        assertEquals(1, AdManager.showCount);
    }

    @Test
    public void showNativeAdBindsTheCachedAdIntoTheContainerAndCountsItsClicks() {
        PositionKt.load(AdPosition.WifiN);
        idle();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Binds the cached native ad into the given layout inside container and counts a show. A
        // click on the call-to-action view then counts a click.
        AdManager.showNativeAd(activity.getLifecycle(), AdPosition.WifiN, activity.getLayoutInflater(), container,
                R.layout.layout_ad_wifi);
        TextView headline = container.findViewById(R.id.ad_headline);
        assertEquals("Stand-in ad", headline.getText().toString());
        assertEquals(1, AdManager.showCount);
        container.findViewById(R.id.ad_call_to_action).performClick();
        assertEquals(1, AdManager.clickCount);
    }

    @Test
    public void revenueAddsUpAndLogsTotalAdsRevenueOnceACentIsReached() {
        // The accumulator is static and shared between tests, so it starts from 0.
        RevenueTracker.savedAdsValue = 0;
        PositionKt.load(AdPosition.EnterI);
        idle();
        InterstitialAd ad = (InterstitialAd) AdPosition.EnterI.caches.get(0).ad;
        // Ad values are in micros. 4000 is below one cent, so it is kept in the field and under
        // save_local_ads_value, and no event is logged.
        ad.paid(new AdValue(4000, "USD", 1));
        assertEquals(4000, RevenueTracker.savedAdsValue);
        assertEquals(4000, SafeWifiPrefs.prefs.getLong("save_local_ads_value", -1));
        assertEquals(0, totalRevenueEvents());
        // 4000 + 6000 = 10000 micros, which is one cent. Total_Ads_Revenue_001 is logged once, and
        // both the field and the pref go back to 0.
        ad.paid(new AdValue(6000, "USD", 1));
        assertEquals(0, RevenueTracker.savedAdsValue);
        assertEquals(0, SafeWifiPrefs.prefs.getLong("save_local_ads_value", -1));
        assertEquals(1, totalRevenueEvents());
    }

    private static int totalRevenueEvents() {
        int n = 0;
        // Logged analytics events appear under the FA tag, so counting the matching lines counts
        // the events.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.startsWith("Logging event: Total_Ads_Revenue_001 ")) n++;
        }
        return n;
    }
}
