package transport.backend;

import android.content.Context;

/** What a backend is created with: the application context, the wall clock and the uptime clock. */
public final class BackendContextFactory {
    public final Context context;
    public final l5.a_2 wallClock;
    public final l5.a_2 uptimeClock;

    public BackendContextFactory(Context context, l5.a_2 wallClock, l5.a_2 uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
