/*
 * Binds only long enough to warm up a Custom Tabs service. Once connected, it asks the service to
 * warm up, ignores any RemoteException and then unbinds itself.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbinder extends CustomTabsServiceConnection {

    public final Context context;

    public ServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final void onCustomTabsConnected(ComponentName name, ServiceSession session) {
        try {
            session.service.warmup(0L);
        } catch (RemoteException ignored) {
        }
        // Unbinding passes this object, so it must be the same instance that was given to
        // bindService.
        context.unbindService(this);
    }
}
