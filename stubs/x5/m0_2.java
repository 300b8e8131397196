// Stand-in: the Google Mobile Ads SDK's offline-ping service (zze = ping stored, send it) under a
// shortened name.
package x5;

import android.os.RemoteException;

public interface m0_2 {
    void zze(u6.b_2<?> context) throws RemoteException;
}
