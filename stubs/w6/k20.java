// Stand-in: a Google Mobile Ads SDK remote listener (u = deliver a result) under a shortened name.
package w6;

import android.os.RemoteException;

public interface k20 {
    void u(Object result) throws RemoteException;
}
