/*
 * Declares a Binder interface whose one call sends a Bundle to another component and gets back an
 * int. asInterface returns the local object when the binder lives in this process and a Proxy
 * otherwise. The Proxy writes the interface descriptor, a presence flag and the bundle into a
 * Parcel, runs FIRST_CALL_TRANSACTION, then reads any remote exception followed by the int.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {

    /**
     * Binder stub. Remote callers go through Proxy, while same-process callers use the object
     * directly.
     */
    public static abstract class Stub extends Binder implements ReceiverService {
        public static final int fallback;

        static {
            fallback = 0;
        }

        public static final class Proxy implements ReceiverService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int sendBundle(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks a present parcelable ahead of its contents, the layout
                    // AIDL-generated readers expect.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, obtain, obtain2, 0)) {
                    }
                    // readException rethrows an exception the remote side wrote into the reply, so
                    // it must come before readInt.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Both parcels go back to the pool whether the call returns or throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static ReceiverService asInterface(IBinder iBinder) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) ? new Proxy(iBinder) : (ReceiverService) queryLocalInterface;
        }
    }

    int sendBundle(Bundle bundle) throws RemoteException;
}
