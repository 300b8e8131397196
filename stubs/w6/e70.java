// Stand-in: the Google Mobile Ads SDK's remote rewarded-ad interface under its shortened name.
package w6;

import android.os.RemoteException;

public interface e70 {
    void Q1(Object request, t70 callback) throws RemoteException;
}
