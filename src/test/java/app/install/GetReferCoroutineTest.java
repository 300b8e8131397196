/*
 * Tests the install referrer lookup. PlayStore.install sets the referrer string, and the looper is
 * advanced past the lookup's 60 s window. The test then checks the refer type, the stored pref and
 * the install event posted to the local server.
 */
package app.install;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.network.SafeWifiPrefs;
import apptest.FreshProcessRunner;
import apptest.PlayStore;
import apptest.ServerRule;
import com.android.installreferrer.api.InstallReferrerClient;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import localserver.LocalServer;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(FreshProcessRunner.class)
public class GetReferCoroutineTest {
    @Rule public ServerRule rule = new ServerRule();

    /** Lets the lookup SWApplication launched at start run its course (at most 3 tries in 60 s). */
    private void runGetRefer() {
        // Sixty-one seconds covers the whole retry window with a second to spare.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    private List<LocalServer.Request> installEvents() {
        // The install event is the request whose body holds a bette object.
        return rule.server.requests.stream().filter(r -> r.body.contains("\"bette\"")).collect(Collectors.toList());
    }

    @Test
    public void paidReferrerIsTypeOneAndPostsTheInstallEventOnce() throws Exception {
        // This paid referrer should give type 1, which is also stored under
        // safe_wifi_refer_result.
        PlayStore.install("utm_source=google-play&utm_medium=cpc&gclid=abc");
        runGetRefer();
        assertEquals("1", InstallVersionTracker.referType);
        assertEquals("1", SafeWifiPrefs.getString("safe_wifi_refer_result"));
        ServerRule.until(() -> installEvents().size() == 1);
        JSONObject install = new JSONObject(installEvents().get(0).body).getJSONObject("bette");
        // The raw referrer string is posted as arachne.
        assertEquals("utm_source=google-play&utm_medium=cpc&gclid=abc", install.getString("arachne"));

        // A second connect gets the referrer again but posts nothing more.
        InstallReferrerClient client = InstallReferrerClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        // A listener whose continuation ignores its result. Connecting again must post nothing, so
        // the count stays at 1.
        client.startConnection(new InstallReferrerListener(client, new CancellableContinuationImpl<>(new Continuation<String>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) {}
        }, 1)));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        ServerRule.settle();
        assertTrue(client.isReady());
        assertEquals(1, installEvents().size());
    }

    @Test
    public void organicReferrerIsTypeTwo() {
        // An organic medium gives type 2.
        PlayStore.install("utm_source=google-play&utm_medium=organic");
        runGetRefer();
        assertEquals("2", InstallVersionTracker.referType);
    }

    @Test
    public void threeFailedLookupsLeaveTheStoredType() {
        // Type 2 is seeded and no referrer is installed, so every lookup fails. After the third
        // failure the seeded values are left as they were.
        InstallVersionTracker.referType = "2";
        SafeWifiPrefs.putString("safe_wifi_refer_result", "2");
        runGetRefer();
        assertTrue(ShadowLog.getLogsForTag("ReferUtil").stream().anyMatch(l -> l.msg.equals("load refer failed,count=3")));
        assertEquals("2", InstallVersionTracker.referType);
        assertEquals("2", SafeWifiPrefs.getString("safe_wifi_refer_result"));
    }
}
