package analytics.tba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Optional;
import localserver.LocalServer;
import apptest.ServerRule;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TBAPosterTest {
    @Rule public ServerRule rule = new ServerRule();

    private Optional<LocalServer.Request> event(String name) {
        return rule.server.requests.stream().filter(r -> r.body.contains("\"reagan\":\"" + name + "\"")).findFirst();
    }

    @Test
    public void customEventReachesServerWithCommonFieldsAndHeaders() throws Exception {
        TBAPoster.sendCustomEvent(null, "session_start");
        ServerRule.until(() -> event("session_start").isPresent());
        LocalServer.Request request = event("session_start").get();
        assertEquals("tba.example", request.host);
        assertEquals("com.easy.wifi.Safe", request.headers.getFirst("nelsen"));
        JSONObject body = new JSONObject(request.body);
        assertEquals("com.easy.wifi.Safe", body.getString("nelsen"));
        assertEquals("grackle", body.getString("whodunit"));
        assertNotNull(body.getString("manumit"));
    }
}
