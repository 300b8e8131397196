// Stand-in: the Google Mobile Ads SDK's crash reporter under its shortened name: logs only.
package w6;

import android.content.Context;
import android.util.Log;

public final class z40 {
    private static final z40 INSTANCE = new z40();

    public static z40 a(Context context) { return INSTANCE; }

    public void b(String where, Throwable error) { Log.w("Ads", where, error); }
}
