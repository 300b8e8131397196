/*
 * Checks that a network coming up makes the app ask the test server for its country.
 * AdCounter.isInChina is set only when that lookup succeeds with CN. Network callbacks are fired
 * by hand through the ConnectivityManager shadow. ServerRule's settle and until wait out the
 * asynchronous lookup.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import apptest.ServerRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkAvailableJobTest {
    @Rule public ServerRule rule = new ServerRule();
    private final Network network = ShadowNetwork.newInstance(1);

    /** Tells the callbacks SWApplication registered that a network came up. */
    private void networkAvailable() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
    }

    /**
     * True once the server has recorded a request for /json on the lookup host.
     */
    private boolean countryAsked() {
        return rule.server.requests.stream().anyMatch(r -> "ipinfo.io".equals(r.host) && r.path.equals("/json"));
    }

    @Test
    public void lookupAnsweringChinaSetsIsInChina() throws Exception {
        // Lets pending work finish before the flag is reset, so only the lookup started below can
        // change it.
        ServerRule.settle();
        AdCounter.isInChina = false;
        rule.server.country = "CN";
        networkAvailable();
        ServerRule.until(() -> AdCounter.isInChina);
        assertTrue(AdCounter.isInChina);
    }

    @Test
    public void failedLookupLeavesIsInChinaUnset() throws Exception {
        ServerRule.settle();
        AdCounter.isInChina = false;
        rule.server.country = "CN";
        rule.server.status = 500;
        networkAvailable();
        // Waits until the request was made, then settles so the failed response is handled before
        // the flag is read. Without both waits, the assertion could pass before the lookup ran at
        // all.
        ServerRule.until(this::countryAsked);
        ServerRule.settle();
        assertFalse(AdCounter.isInChina);
    }
}
