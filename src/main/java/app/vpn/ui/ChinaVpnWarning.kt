/*
 * Shows a long toast, waits three seconds, finishes every tracked activity and then ends the
 * process; run suspends, so it must be called from a coroutine.
 */
package app.vpn.ui

import android.app.ActivityManager
import android.content.Context
import android.widget.Toast
import app.network.AdCounter
import com.renrera.valor.sfwf.SWApplication
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

class ChinaVpnWarning {

    suspend fun run() {
        Toast.makeText(
            SWApplication.instance,
            "The laws and policies of Chinese Mainland do not support the use of VPN",
            Toast.LENGTH_LONG
        ).show()

        // The delay gives the toast time on screen before the activities close.
        delay(3000)

        // 关闭所有Activity
        AdCounter.activities.forEach { weakReference ->
            val activity = weakReference.get()
            // Entries whose activity has already been collected are skipped.
            activity?.finish()
        }
        AdCounter.activities.clear()

        // 结束应用进程
        val activityManager =
            SWApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(SWApplication.instance.packageName)

        // 最后自动退出应用
        exitProcess(0)
    }
}
