// Stand-in: datatransport's TimeModule_UptimeClockFactory (time since boot) under its shortened
// name; a_2.a is its InstanceHolder.
package l5;

import android.os.SystemClock;

public final class c_2 implements e5.b_2<l5.a_2> {
    @Override
    public l5.a_2 get() { return SystemClock::elapsedRealtime; }

    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}
