package app.install;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;
import apptest.FreshProcessRunner;
import apptest.PlayStore;
import apptest.ServerRule;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(FreshProcessRunner.class)
public class GetReferCoroutineTest {
    @Rule public ServerRule rule = new ServerRule();

    private void runGetRefer() {
        e.b_2.n(AdLifecycleHelper.scope, null, new GetReferCoroutine(null), 3);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    @Test
    public void paidReferrerIsTypeOne() {
        PlayStore.install("utm_source=google-play&utm_medium=cpc&gclid=abc");
        runGetRefer();
        assertEquals("1", InstallVersionTracker.referResultKey);
        assertEquals("1", SafeWifiPrefs.getString("safe_wifi_refer_result"));
    }

    @Test
    public void organicReferrerIsTypeTwo() {
        PlayStore.install("utm_source=google-play&utm_medium=organic");
        runGetRefer();
        assertEquals("2", InstallVersionTracker.referResultKey);
    }
}
