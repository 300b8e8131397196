package transport.backend;

import android.content.Context;
import android.os.RemoteException;

import w6.h30;
import w6.ha0;
import w6.k20;
import w6.l10;

/**
 * Each constructor fills the three fields with unrelated types. get() only works after the first
 * constructor, and a(...) only after the second. Any other pairing throws ClassCastException.
 */
public final class DatabaseClientFactory implements e5.b_2, z5.d_2 {

    public final Object applicationContextProvider;
    public final Object stateProvider;
    public final Object configProvider;

    /**
     * The state and config providers are fixed shared instances. Only the context provider comes
     * from the caller.
     */
    public DatabaseClientFactory(e5.c_2 applicationContextProvider) {
        l5.b_2 stateProvider = l5.b_2.a_2.a;
        l5.c_2 configProvider = l5.c_2.a_2.a;
        this.applicationContextProvider = applicationContextProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((vb.a_2) applicationContextProvider).get();
        l5.a_2 state = (l5.a_2) ((vb.a_2) stateProvider).get();
        l5.a_2 config = (l5.a_2) ((vb.a_2) configProvider).get();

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
            if (false) {
                throw (RemoteException) null;
            }
            ((k20) applicationContextProvider).u(result.a());
        } catch (RemoteException e) {
            // A RemoteException from the call is caught and not rethrown.
            ha0.g(6);
        }
    }
}
