/*
 * Checks that ReceiverService.Stub.asInterface wraps a Binder with no local interface in a Proxy.
 * It also checks that sendBundle writes the interface token, transaction code 1, a 1 marking the
 * bundle present and then the bundle, and returns the int the remote writes back.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiverServiceTest {
    @Test
    public void sendBundleGoesThroughTheBinderProxy() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.facebook.ppml.receiver.IReceiverService");
                assertEquals(1, code);
                // The 1 before the bundle marks it as present, the usual AIDL form for a
                // parcelable argument.
                assertEquals(1, data.readInt());
                Bundle bundle = Bundle.CREATOR.createFromParcel(data);
                reply.writeNoException();
                reply.writeInt(bundle.getInt("n") + 1);
                return true;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putInt("n", 41);

        ReceiverService service = ReceiverService.Stub.asInterface(remote);

        assertTrue(service instanceof ReceiverService.Stub.Proxy);
        // n is 41 and the remote returns 41 + 1 = 42.
        assertEquals(42, service.sendBundle(bundle));
    }
}
