package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Network;
import apptest.ServerRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkAvailableJobTest {
    @Rule public ServerRule rule = new ServerRule();
    private final Network network = ShadowNetwork.newInstance(1);

    private boolean countryAsked() {
        return rule.server.requests.stream().anyMatch(r -> "ipinfo.io".equals(r.host) && r.path.equals("/json"));
    }

    @Test
    public void lookupAnsweringChinaSetsIsInChina() throws Exception {
        ServerRule.settle();
        AdCounter.isInChina = false;
        rule.server.country = "CN";
        new WifiAvailableCallback().onAvailable(network);
        ServerRule.until(() -> AdCounter.isInChina);
        assertTrue(AdCounter.isInChina);
    }

    @Test
    public void failedLookupLeavesIsInChinaUnset() throws Exception {
        ServerRule.settle();
        AdCounter.isInChina = false;
        rule.server.country = "CN";
        rule.server.status = 500;
        new ConnectivityAvailableCallback().onAvailable(network);
        ServerRule.until(this::countryAsked);
        ServerRule.settle();
        assertFalse(AdCounter.isInChina);
    }
}
