/*
 * Checks a connection that warms up a custom tabs service through a Binder proxy and then unbinds.
 * Without an application context it throws before any call reaches the service. With one it sends
 * a single warmup and unbinds itself.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceUnbinderTest {
    @Test
    public void refusesWithoutAContextThenWarmsUpTheRemoteServiceAndUnbinds() {
        Application app = RuntimeEnvironment.getApplication();
        List<Long> warmups = new ArrayList<>();
        // A remote service: no local interface, so the connection has to go through a proxy.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Rejects transactions not written for the custom tabs interface, then records the
                // long argument the warmup call carries.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                warmups.add(data.readLong());
                reply.writeNoException();
                // Writes 1 as the boolean result of the call.
                reply.writeInt(1);
                return true;
            }
        };
        ServiceUnbinder connection = new ServiceUnbinder(app);
        ComponentName name = new ComponentName("browser.pkg", "browser.pkg.TabsService");
        try {
            connection.onServiceConnected(name, remote);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(warmups.isEmpty());
        }

        // Passing the app to the constructor did not satisfy the check, so the field is set before
        // the connection is handled.
        connection.applicationContext = app;
        connection.onServiceConnected(name, remote);

        // One warmup arrived, with 0 as its argument.
        assertEquals(List.of(0L), warmups);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }
}
