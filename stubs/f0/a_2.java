// Stand-in: androidx.core.content.ContextCompat.checkSelfPermission under a shortened name.
package f0;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {}

    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
