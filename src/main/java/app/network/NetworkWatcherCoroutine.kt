/*
 * A suspend body that runs the same queryIpCountry lookup as NetworkAvailableJob, so both paths
 * update AdCounter.isInChina in the same way.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched once at start, so the IP country is known before any network callback arrives.
 */
class NetworkWatcherCoroutine(@Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = queryIpCountry()
}
