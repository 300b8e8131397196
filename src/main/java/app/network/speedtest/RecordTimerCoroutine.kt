/*
 * Counts a shared IntRef down by one every 500 ms until it reaches zero; a starting value of 4
 * finishes after about two seconds.
 */
package app.network.speedtest

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class RecordTimerCoroutine(private val counter: Ref.IntRef) : suspend (CoroutineScope) -> Unit {
	/** The form Java launches: the continuation argument is not used. */
	constructor(counter: Ref.IntRef, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(counter)

	suspend operator fun invoke() {
		// A value already at zero or below returns at once, with no delay.
		while(counter.element>0) {
			delay(500)
			counter.element--
		}
	}

	override suspend fun invoke(scope: CoroutineScope) = invoke()
}
