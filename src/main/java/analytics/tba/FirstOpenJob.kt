/*
 * Sends the first_open custom event five times, waiting ten seconds after each send, so run lasts
 * at least fifty seconds.
 */
package analytics.tba

import app.network.AdLifecycleHelper
import kotlinx.coroutines.delay

class FirstOpenJob {
    suspend fun run() {
        for (count in 1..5) {
            AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", "start post first_open,  count=$count")
            TBAPoster.sendCustomEvent(null, "first_open")
            delay(10 * 1000L)
        }
    }
}
