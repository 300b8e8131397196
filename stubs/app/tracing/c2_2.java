// Stand-in: Google Play services measurement's logger under a shortened name. p writes a message
// at a log level with up to three values, to the "FA" tag.
package app.tracing;

import android.util.Log;

public class c2_2 {
    public void p(int level, boolean withStack, boolean async, String message, Object a1, Object a2, Object a3) {
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        for (Object value : new Object[] {a1, a2, a3}) {
            if (value != null) text.append(", ").append(value);
        }
        Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), "FA", text.toString());
    }
}
