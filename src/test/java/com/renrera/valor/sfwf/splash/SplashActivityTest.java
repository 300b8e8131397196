/*
 * Robolectric tests of the app's launch path: the manifest's launcher shows its loading bar and
 * the LoadingI ad, then starts MainActivity and finishes. useAdConfig writes a remote config file
 * whose sw_advert value is Base64 JSON with one admob entry for LoadingI and limits of 9, then
 * points remote.config.file at it and activates it. It also zeroes AdManager.showCount and clears
 * the LoadingI cache, so each test starts with no shown and no cached ad. The tests cover a normal
 * launch with MainActivity's tab switching, a LoadingI load that never ends, and a launch while
 * MainActivity is already alive.
 */
package com.renrera.valor.sfwf.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.advert.AdManager;
import app.advert.AdPosition;
import app.network.AdCounter;
import com.renrera.valor.sfwf.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import kotlinx.coroutines.JobKt;

import databinding.MainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher from the manifest: loading bar and LoadingI ad, then MainActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void useAdConfig() throws Exception {
        String json = "{\"showLimit\":9,\"clickLimit\":9,\"cachesTime\":60,\"LoadingI\":"
                + "[{\"id\":\"s\",\"type\":\"i\",\"platform\":\"admob\",\"priority\":1}]}";
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        // sw_advert holds the JSON Base64-encoded, the form in which the app reads it.
        Files.write(file.toPath(), ("sw_advert=" + Base64.getEncoder().encodeToString(
                json.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
        // The property points the remote config at the temp file, and it is set before
        // fetchAndActivate so the fetch reads this file.
        System.setProperty("remote.config.file", file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        AdManager.showCount = 0;
        AdPosition.LoadingI.caches.clear();
    }

    /** Starts the manifest's launcher and lets its loading bar run out. */
    private static Activity launchAndWait() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest's launch intent, not a fixed class, so the first
        // test also checks which activity the manifest launches.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Five seconds of looper time let the loading bar run to 100 and the ad show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    @Test
    public void showsTheLoadingAdThenOpensMainActivity() throws Exception {
        Activity splash = launchAndWait();
        assertEquals(SplashActivity.class, splash.getClass());
        assertEquals(100, ((SplashActivity) splash).binding.progressBar.getProgress());
        // Exactly one show: the LoadingI ad appeared once, not once per check.
        assertEquals(1, AdManager.showCount);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.renrera.valor.sfwf.main.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // It ends on MainActivity with the Wi-Fi tab selected; a tab click switches page and styles.
        MainBinding main = (MainBinding) Robolectric.buildActivity(MainActivity.class, next).setup().get().binding();
        // Page 0 is the Wi-Fi tab and page 1 the VPN tab; each tab's underline is visible only
        // while its page is selected.
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, main.viewWifiLine.getVisibility());
        assertEquals(View.GONE, main.viewVpnLine.getVisibility());
        main.tvVpnTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, main.viewVpnLine.getVisibility());
        assertEquals(View.GONE, main.viewWifiLine.getVisibility());
        // The selected tab's title is drawn larger than the other.
        assertTrue(main.tvVpnTitle.getTextSize() > main.tvWifiTitle.getTextSize());
        main.tvWifiTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void aLoadOutlastingItsTimeoutStillOpensMainActivity() throws Exception {
        // A LoadingI load under way that does not end, as on a slow network.
        AdPosition.LoadingI.loader = JobKt.Job(null);
        try {
            Activity splash = launchAndWait();
            // With the five seconds in launchAndWait, 18 s of looper time in all is enough for the
            // splash to give up on the load and start MainActivity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Cancelling in finally keeps the unfinished job from carrying into other tests, even
            // when an assert fails.
            AdPosition.LoadingI.loader.cancel(null);
        }
    }

    @Test
    public void returnToForegroundOnlyClosesTheSplash() throws Exception {
        // With MainActivity marked alive, the launch is a return to a running app: the splash
        // finishes and starts nothing.
        AdCounter.mainActivityAlive = true;
        try {
            Activity splash = launchAndWait();
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertTrue(splash.isFinishing());
        } finally {
            AdCounter.mainActivityAlive = false;
        }
    }
}
