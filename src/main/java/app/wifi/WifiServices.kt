/*
 * Wraps the application's WifiManager and ConnectivityManager, fetched once on first use, to
 * report the connected network name, its IP address as text and whether Wi-Fi carries the
 * connection.
 */
package app.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.format.Formatter
import android.net.wifi.WifiManager
import android.os.Build
import com.renrera.valor.sfwf.SWApplication
import app.model.WifiInfo2

object WifiServices {
    @JvmField
    var wifiReady = false;

    @JvmField
    val wifiManager =  SWApplication.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager;
    @JvmField
    val connectivityManager = SWApplication.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;

    @JvmStatic
    fun getConnectedWifiInfo(): WifiInfo2? {
        // current connected SSID; with no network the platform reports its "<unknown ssid>"
        val wifiInfo = wifiManager.connectionInfo
        // A null or empty SSID and the platform's unknown marker both yield null.
        if (wifiInfo.ssid?.isNotEmpty() == true && wifiInfo.ssid != WifiManager.UNKNOWN_SSID) {
            // The platform quotes SSIDs, so "Home" with quotes becomes Home.
            val SSID = wifiInfo.ssid.replace("\"", "")
            return WifiInfo2(SSID, 6);
        }else return null;
    }

    @JvmStatic
    fun getIpAddress():String {
        // Formatter turns the int address into dotted text; no connection info gives an empty
        // string.
        return if (wifiManager.connectionInfo != null) Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress) else "";
    }


   @JvmStatic
   fun isWifiConnected():Boolean {
      // From Android Q, a null active network or capabilities gives false.
      if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true;
        else {
           // Older versions query the Wi-Fi entry directly; a missing entry means not connected.
           val info = connectivityManager.getNetworkInfo(
               ConnectivityManager.TYPE_WIFI
           ) ?: return false;
          return info.isConnected
        }
   }
}
