/*
 * Adapts a raw Android service binding into a Custom Tabs session. When the platform reports a
 * connection, onServiceConnected checks that applicationContext was set and turns the binder into
 * an ICustomTabsService. It then passes that service and the component name, wrapped in a
 * ServiceSession, to the subclass's onCustomTabsConnected. Subclasses supply that callback and
 * onServiceDisconnected.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context applicationContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The caller must assign applicationContext before the binding completes, or every
        // connection fails here with IllegalStateException.
        if (applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }

        // Use the local implementation if the binder lives in this process, otherwise wrap it in a proxy.
        ICustomTabsService customTabsService;
        if (service == null) {
            // A null binder still produces a session, with a null service inside.
            customTabsService = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            customTabsService = localInterface != null && localInterface instanceof ICustomTabsService
                    ? (ICustomTabsService) localInterface
                    : ICustomTabsService.Stub.asInterface(service);
        }
        onCustomTabsConnected(name, new ServiceSession(customTabsService, name));
    }

    public abstract void onCustomTabsConnected(ComponentName name, ServiceSession session);
}
