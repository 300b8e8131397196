/*
 * Holds one LocationManager, fetched from the application instance when this object is first used.
 */
package app.wifi

import android.content.Context
import android.location.LocationManager
import com.renrera.valor.sfwf.SWApplication

object LocationServices {
    @JvmField
    val locationManager = SWApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
}
