// Stand-in: the Google Mobile Ads SDK's remote event-logger client under its shortened name:
// b = logging enabled, a = the remote log-event builder (a binder in the real SDK).
package w6;

import android.os.RemoteException;

public class gx1 {
    public final boolean b;
    public final Remote a;

    public gx1(boolean enabled, Remote remote) {
        this.b = enabled;
        this.a = remote;
    }

    public interface Remote {
        void h0(byte[] payload) throws RemoteException; // set the message bytes

        void m0(int code) throws RemoteException;       // set the event code

        void z(int count) throws RemoteException;       // set the count

        void w0() throws RemoteException;               // build

        void p() throws RemoteException;                // send
    }
}
