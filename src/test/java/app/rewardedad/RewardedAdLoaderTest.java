/*
 * Checks that running RewardedAdLoader hands the remote ad the request data and a callback
 * wrapper. The wrapper holds the caller's callback and a link back to that same remote.
 */
package app.rewardedad;

import static org.junit.Assert.assertSame;

import o5.e_2;

import org.junit.Test;

import v5.k2_2;

import w6.u70;
import w6.x41;

/**
 * A rewarded ad load reaches the remote ad with the request data and the caller's callback. The
 * context is only handed on, so none is needed.
 */
public class RewardedAdLoaderTest {
    @Test
    public void runHandsTheRemoteAdTheRequestAndTheWrappedCallback() {
        k2_2 data = new k2_2();
        x41 callback = new x41() {};
        new RewardedAdLoader(null, "unit", new e_2(data), callback).run();

        // Remote.last is read after run to reach the remote that the load was handed to.
        u70.Remote remote = u70.Remote.last;
        assertSame(data, remote.request);
        assertSame(callback, remote.callback.a);
        assertSame(remote, remote.callback.b.a);
    }
}
