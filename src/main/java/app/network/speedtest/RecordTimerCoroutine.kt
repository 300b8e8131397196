package app.network.speedtest

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class RecordTimerCoroutine(private val counter: Ref.IntRef) {
	suspend operator fun invoke() {
		// Each step takes 0.5 s, so 4 ends after about 2 s; zero or less returns at once.
		while(counter.element>0) {
			delay(500)
			counter.element--
		}
	}
}
