/*
 * A suspend function object whose body sends the main_page_show custom event through TBAPoster,
 * with null as its first argument.
 */
package analytics.tba

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reports a main page show (ResumeAdAction throttles it to one per 30 s).
 */
class MainPageEventCoroutine(@Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = TBAPoster.sendCustomEvent(null, "main_page_show")
}
