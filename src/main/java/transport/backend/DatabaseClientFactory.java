/*
 * Serves two unrelated roles through the same three Object fields, depending on which constructor
 * ran. When built from an application context factory, it is a dependency-injection factory. Its
 * get() then pulls a context, the event clock and the uptime clock and builds a
 * BackendContextFactory from them. When built from the three w6 objects, it is a callback that
 * passes result.a() to the k20 object's u method.
 */
package transport.backend;

import android.content.Context;
import android.os.RemoteException;

import w6.h30;
import w6.ha0;
import w6.k20;
import w6.l10;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import javax.inject.Provider;

public final class DatabaseClientFactory implements Factory, z5.d_2 {

    public final Object applicationContextProvider;
    public final Object stateProvider;
    public final Object configProvider;

    public DatabaseClientFactory(InstanceFactory applicationContextProvider) {
        // The second and third fields hold the event clock and the uptime clock, whatever their
        // names suggest. get() passes them to BackendContextFactory in that order.
        TimeModule_EventClockFactory stateProvider = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory configProvider = TimeModule_UptimeClockFactory.create();
        this.applicationContextProvider = applicationContextProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // This works only on an instance from the first constructor; on one from the other
        // constructor, the Provider casts throw ClassCastException.
        Context context = (Context) ((Provider) applicationContextProvider).get();
        Clock state = (Clock) ((Provider) stateProvider).get();
        Clock config = (Clock) ((Provider) configProvider).get();

        return new BackendContextFactory(context, state, config);
    }

    public DatabaseClientFactory(h30 configProvider, k20 applicationContextProvider, l10 stateProvider) {
        this.configProvider = configProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final void a(o5.a_2 result) {
        try {
            ((k20) applicationContextProvider).u(result.a());
        } catch (RemoteException e) {
            ha0.g(6);
        }
    }
}
