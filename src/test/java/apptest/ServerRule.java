/*
 * Starts a LocalServer before each test and stops it afterwards, exposing its recorded requests.
 * events() picks out the event posts by name, and until() and settle() run queued main-looper work
 * between 20 ms sleeps.
 */
package apptest;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import localserver.LocalServer;
import org.junit.rules.ExternalResource;

/**
 * Serves the local HTTPS stand-in for one test. until() runs the main looper while waiting for the
 * app's network answers.
 */
public class ServerRule extends ExternalResource {
    public LocalServer server;

    @Override
    protected void before() throws Throwable {
        server = LocalServer.start();
    }

    @Override
    protected void after() { server.stop(); }

    /** The event posts (one JSON object each) whose event name ("reagan") is the given one. */
    public List<LocalServer.Request> events(String name) {
        // Only requests to host tba.example count, matched on the literal text "reagan":"name" in
        // the body, so any change to the JSON's spacing would stop the match.
        return server.requests.stream()
                .filter(r -> "tba.example".equals(r.host) && r.body.contains("\"reagan\":\"" + name + "\""))
                .collect(Collectors.toList());
    }

    /**
     * Checks the condition before each round and stops at the first true; after 500 rounds, about
     * 10 s, it returns without failing, so callers must assert afterwards.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        spin(500, condition);
    }

    /** Runs the main looper for half a second without moving its clock (for posts that must not come). */
    public static void settle() throws InterruptedException {
        spin(25, () -> false);
    }

    private static void spin(int times, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < times && !condition.getAsBoolean(); i++) {
            // idle() runs only the work that is due now and never moves the looper clock, so
            // delayed posts stay queued.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
