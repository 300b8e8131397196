/*
 * Tests TBAPoster against a local server rule. Each test sends or stores events, advances the main
 * looper's clock or runs the poster's coroutine, then checks two things: the requests the server
 * recorded and the rows left in TBARoom's event table. Tests wait on ServerRule.until before
 * asserting. stored() and batches() read the database and the recorded requests at the moment they
 * are called, so each assertion sees the latest state.
 */
package analytics.tba;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;
import apptest.FreshProcessRunner;
import apptest.ServerRule;
import com.renrera.valor.sfwf.tba.room.TBARoom;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import localserver.LocalServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import room.TBAEvent;

@RunWith(FreshProcessRunner.class)
public class TBAPosterTest {
    @Rule public ServerRule rule = new ServerRule();

    /**
     * Reads every event row kept at this moment, which shows what failed posts left behind.
     */
    private static List<TBAEvent> stored() { return TBARoom.Companion.getInstance().eventDao().getAll(); }

    /**
     * Batch posts go to the events.example host, and filtering on host keeps them apart from the
     * other recorded requests.
     */
    private List<LocalServer.Request> batches() {
        return rule.server.requests.stream().filter(r -> "events.example".equals(r.host)).collect(Collectors.toList());
    }

    /**
     * Launches the poster's database query on the app scope and waits until that job completes, so
     * the caller sees the result of one full pass over the stored events.
     */
    private static void flush() throws InterruptedException {
        Job job = BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TBAPoster.INSTANCE.queryDatabase(continuation));
        ServerRule.until(job::isCompleted);
    }

    @Test
    public void customEventReachesServerWithCommonFieldsAndHeaders() throws Exception {
        // The first argument is null, and the event name alone picks the request out of
        // rule.events.
        TBAPoster.sendCustomEvent(null, "session_start");
        ServerRule.until(() -> !rule.events("session_start").isEmpty());
        LocalServer.Request request = rule.events("session_start").get(0);
        assertEquals("POST", request.method);
        assertEquals("/doria/larkspur", request.path);
        assertEquals("com.easy.wifi.Safe", request.headers.getFirst("nelsen"));
        assertEquals(TbaParams.locale, request.headers.getFirst("tribe"));
        assertTrue(request.headers.getFirst("Content-Type").startsWith("application/json"));
        JSONObject body = new JSONObject(request.body);
        assertEquals("com.easy.wifi.Safe", body.getString("nelsen"));
        assertEquals("grackle", body.getString("whodunit"));
        assertEquals("1.0.2", body.getString("february"));
        assertEquals("gp", body.getString("llama"));
        // A length of 36 matches the text form of a UUID: 32 hex digits plus 4 hyphens.
        assertEquals(36, body.getString("manumit").length());
    }

    @Test
    public void failedPostIsRetriedOnceAfterTenSecondsThenStored() throws Exception {
        // Every post now fails with HTTP 500, which forces the retry path.
        rule.server.status = 500;
        TBAPoster.sendCustomEvent(null, "retry_me");
        ServerRule.until(() -> rule.events("retry_me").size() == 1);
        ServerRule.settle();
        // After 9.9 s of looper time the retry has not fired yet, so the server still counts a
        // single post.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(9900));
        ServerRule.settle();
        assertEquals(1, rule.events("retry_me").size());
        // The last 100 ms reaches the 10 s mark and the single retry fires. It fails too, so the
        // event is written to the database exactly once and the server has seen two posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ServerRule.until(() -> stored().stream().anyMatch(e -> e.json.contains("retry_me")));
        assertEquals(2, rule.events("retry_me").size());
        assertEquals(1, stored().stream().filter(e -> e.json.contains("retry_me")).count());
    }

    @Test
    public void flushPostsStoredEventsInBatchesOfTwentyAndDeletesThemOnlyOnSuccess() throws Exception {
        // Lets pending work finish first, so it cannot overlap the rows inserted below.
        ServerRule.settle();
        for (int i = 0; i < 25; i++) {
            TBARoom.Companion.getInstance().eventDao().insert(new TBAEvent("custom_event", "{\"reagan\":\"stored_" + i + "\"}"));
        }
        // With the server failing, a flush must leave all 25 rows in place.
        rule.server.status = 500;
        flush();
        assertEquals(25, stored().size());
        rule.server.status = 200;
        // Clearing the recorded requests keeps the failed first flush out of batches().
        rule.server.requests.clear();
        flush();
        // The 25 rows go out as JSON array bodies of at most 20: one batch of 20, then one of 5.
        // The rows are deleted only after this successful pass.
        assertEquals(2, batches().size());
        assertEquals(20, new JSONArray(batches().get(0).body).length());
        assertEquals(5, new JSONArray(batches().get(1).body).length());
        assertEquals("com.easy.wifi.Safe", batches().get(0).headers.getFirst("nelsen"));
        assertEquals(0, stored().size());
    }

    @Test
    public void firstOpenIsPostedOnlyOncePerInstall() throws Exception {
        // Runs the launch-event coroutine, which posts first_open.
        BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchEventCoroutine(null));
        ServerRule.until(() -> rule.events("first_open").size() == 1);
        // Five 10 s steps of looper time. After them the server has seen five first_open posts and
        // the flag first_open_event_has_posted is set.
        for (int i = 0; i < 5; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            ServerRule.settle();
        }
        assertEquals(5, rule.events("first_open").size());
        assertTrue(SafeWifiPrefs.prefs.getBoolean("first_open_event_has_posted", false));
        // A second run after the flag is set adds no post even across 50 s, so the count stays at
        // 5.
        BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchEventCoroutine(null));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(50));
        ServerRule.settle();
        assertEquals(5, rule.events("first_open").size());
    }
}
