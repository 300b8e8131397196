package analytics.tba

import androidx.core.content.edit
import app.network.AdLifecycleHelper
import app.network.SafeWifiPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal object TbaPoster {
    /**
     * The caches loop runs in AdLifecycleHelper.scope and outlives the outer launch.
     */
    suspend fun init(scope: CoroutineScope) {
        scope.launch {
            AdLifecycleHelper.scope.launch {
                postLocalCaches()
            }
        }
        // This waits for both lookups to finish, so the first-open event carries the IP and
        // advertising ID.
        coroutineScope {
            launch {
                TbaParams.getIpJob()?.join()
            }
            launch {
                TbaParams.getAdvertIdJob()?.join()
            }
        }
        if (!EventPoster.firstOpenEventPosted) {
            // The flag is set and saved before the job starts, so a failed job is not sent again.
            EventPoster.firstOpenEventPosted = true
            SafeWifiPrefs.spf.edit {
                putBoolean("first_open_event_has_posted", true)
            }
            AdLifecycleHelper.scope.launch {
                FirstOpenJob()
            }
        }
    }
}
