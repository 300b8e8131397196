/*
 * Checks the IP lookup in TbaParams. The local server answers with a chosen address, and the test
 * waits for the lookup job to stop before reading TbaParams.ip.
 */
package analytics.tba;

import static org.junit.Assert.assertEquals;

import apptest.ServerRule;
import kotlinx.coroutines.Job;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import apptest.FreshProcessRunner;

@RunWith(FreshProcessRunner.class)
public class TbaParamsTest {
    @Rule public ServerRule rule = new ServerRule();

    private static void lookUpIp() throws InterruptedException {
        // Each call takes the current lookup job. Waiting on !isActive ends the wait whether the
        // job completes or is cancelled.
        Job job = TbaParams.getIpJob();
        ServerRule.until(() -> !job.isActive());
    }

    @Test
    public void ipJobKeepsAValidAddressAndEmptiesAMalformedOne() throws Exception {
        rule.server.ip = "10.1.2.3";
        lookUpIp();
        assertEquals("10.1.2.3", TbaParams.ip);
        // The leading zero makes this address malformed, so the expected ip after the lookup is
        // empty instead of the raw text.
        rule.server.ip = "01.2.3.4";
        lookUpIp();
        assertEquals("", TbaParams.ip);
    }
}
