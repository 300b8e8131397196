/*
 * A suspend function object whose body hands the launching coroutine's scope to TBAPoster.init, so
 * the reporting startup runs inside that scope.
 */
package analytics.tba

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched last in SWApplication.onCreate: starts the event reporting (cache flush loop, IP and
 * advertising-ID lookups, first_open).
 */
class LaunchEventCoroutine(@Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = TBAPoster.init(p1)
}
