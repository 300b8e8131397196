/*
 * A suspend body that waits three seconds and then logs. If the job is cancelled during the delay,
 * delay throws CancellationException and the log line is never written.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs while the app is in the background; ActivityTracker cancels it when an activity starts again.
 */
class BackgroundJob(@Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(3000)
        AdLifecycleHelper.logDebug("ActivityTracker", "app stays in the background")
    }
}
