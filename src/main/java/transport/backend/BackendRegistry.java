/*
 * Immutable holder pairing a context with a BackendContextFactory. The registry's own context and
 * the factory's context are stored separately, and nothing here requires them to be the same
 * object.
 */
package transport.backend;

import android.content.Context;

/** The registry of backends, with the context and the factory's clocks they are created from. */
public final class BackendRegistry {
    public final Context context;
    public final BackendContextFactory contextFactory;

    public BackendRegistry(Context context, BackendContextFactory contextFactory) {
        this.context = context;
        this.contextFactory = contextFactory;
    }
}
