package apptest;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;

/** Serves the local HTTPS stand-in for one test; until() runs the main looper while waiting. */
public class ServerRule extends ExternalResource {
    public LocalServer server;

    @Override
    protected void before() throws Throwable { server = LocalServer.start(); }

    @Override
    protected void after() { server.stop(); }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
