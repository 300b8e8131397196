// Stand-in: androidx.core.location.LocationManagerCompat under a shortened name (a_2.c is isLocationEnabled).
package l0;

import android.location.LocationManager;
import androidx.core.location.LocationManagerCompat;

public final class b_2 {
    public static final int a = 0;

    private b_2() {}

    public static final class a_2 {
        private a_2() {}

        public static boolean c(LocationManager manager) { return LocationManagerCompat.isLocationEnabled(manager); }
    }
}
