/*
 * Checks that ResumeAdAction posts main_page_show to the test server at most once in 30 seconds,
 * and that TBAPoster.mainPageLastShowTime is saved to preferences under main_page_last_show_time.
 * ServerRule records the events the app posts.
 */
package com.renrera.valor.sfwf.main;

import static org.junit.Assert.assertEquals;

import analytics.tba.TBAPoster;
import app.network.SafeWifiPrefs;
import apptest.FreshProcessRunner;
import apptest.ServerRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(FreshProcessRunner.class)
public class ResumeAdActionTest {
    @Rule public ServerRule rule = new ServerRule();

    @Test
    public void mainPageShowIsPostedAtMostOnceIn30Seconds() throws Exception {
        ResumeAdAction.INSTANCE.invoke();
        // The second call comes at once, inside the window, so it must post nothing.
        ResumeAdAction.INSTANCE.invoke();
        ServerRule.until(() -> rule.events("main_page_show").size() == 1);
        // settle gives a late second post time to arrive, so the count of one is not read too
        // early.
        ServerRule.settle();
        assertEquals(1, rule.events("main_page_show").size());
        assertEquals(TBAPoster.mainPageLastShowTime, SafeWifiPrefs.prefs.getLong("main_page_last_show_time", 0));
        // Backdating the last show by exactly 30000 ms puts the next call at the window's edge,
        // and it posts again.
        TBAPoster.mainPageLastShowTime -= 30000;
        ResumeAdAction.INSTANCE.invoke();
        ServerRule.until(() -> rule.events("main_page_show").size() == 2);
        assertEquals(2, rule.events("main_page_show").size());
    }
}
