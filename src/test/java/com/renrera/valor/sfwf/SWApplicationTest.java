/*
 * Boots SWApplication from the manifest and checks what onCreate() sets up: the static instances,
 * the stored device country, a launch event and the daily reset of the ad counters.
 * FreshProcessRunner gives each test a new sandbox, because the country and the event are expected
 * only once, and a sandbox shared with another test could already hold them. Calling onCreate()
 * again then shows what a second run keeps and what it changes.
 */
package com.renrera.valor.sfwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.advert.AdManager;
import app.network.SafeWifiPrefs;
import app.server.ProxyController;
import apptest.FreshProcessRunner;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(FreshProcessRunner.class)
public class SWApplicationTest {
    /**
     * Counts the FA log lines that announce the named event; the trailing space keeps Safe_p_1
     * from also matching Safe_p_10.
     */
    private static long loggedEvents(String name) {
        return ShadowLog.getLogsForTag("FA").stream().filter(l -> l.msg.startsWith("Logging event: " + name + " ")).count();
    }

    @Test
    public void appStartsFromTheManifestAndStoresTheCountryOnce() {
        SWApplication app = (SWApplication) RuntimeEnvironment.getApplication();
        assertSame(app, SWApplication.instance);
        assertTrue(v5.t2_2.b().d);
        assertSame(app, com.github.shadowsocks.Core.app);
        assertNotNull(ProxyController.instance);
        assertEquals(Locale.getDefault().getCountry(), SafeWifiPrefs.getString("safe_wifi_device_property"));
        assertEquals(1, loggedEvents("Safe_p_1"));
        // A second onCreate() under a Japanese locale must keep the first country and log no new
        // Safe_p_1 event; the finally block restores the locale so that other code sees the
        // original.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        try {
            app.onCreate();
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(locale.getCountry(), SafeWifiPrefs.getString("safe_wifi_device_property"));
        assertEquals(1, loggedEvents("Safe_p_1"));
    }

    @Test
    public void adCountersResetOnANewDayAndStayOnTheSameDay() {
        SWApplication app = (SWApplication) RuntimeEnvironment.getApplication();
        // Today in yyyy-MM-dd form, the form the assertions below expect in
        // safe_wifi_last_open_day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A past day makes onCreate() see a new day: both counters must drop to 0, in memory and
        // in preferences, and today must be stored.
        AdManager.lastOpenDay = "2000-01-01";
        AdManager.showCount = 7;
        AdManager.clickCount = 2;
        app.onCreate();
        assertEquals(0, AdManager.showCount);
        assertEquals(0, AdManager.clickCount);
        assertEquals(0, SafeWifiPrefs.prefs.getInt("safe_wifi_ad_daily_show_count", -1));
        assertEquals(today, SafeWifiPrefs.getString("safe_wifi_last_open_day"));
        // lastOpenDay now holds today, so a second onCreate() must leave 3 and 1 untouched.
        AdManager.showCount = 3;
        AdManager.clickCount = 1;
        app.onCreate();
        assertEquals(3, AdManager.showCount);
        assertEquals(1, AdManager.clickCount);
    }
}
