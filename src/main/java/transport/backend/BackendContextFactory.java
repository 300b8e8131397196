/*
 * An immutable bundle of one context and two clocks, passed as a single value into
 * BackendRegistry. All fields are public and final, so callers read them directly.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** What a backend is created with: the application context, the wall clock and the uptime clock. */
public final class BackendContextFactory {
    public final Context context;
    public final Clock wallClock;
    public final Clock uptimeClock;

    public BackendContextFactory(Context context, Clock wallClock, Clock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
