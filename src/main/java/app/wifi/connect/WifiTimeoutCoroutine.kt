/*
 * Waits 15.6 seconds. If the dialog still reports that it is connecting, it cancels the dialog's
 * timeoutJob and reports false through the result callback.
 */
package app.wifi.connect

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class WifiTimeoutCoroutine(
	private val dialog: PasswordDialog
) : suspend (CoroutineScope) -> Unit {
	constructor(dialog: PasswordDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dialog)

	override suspend fun invoke(p1: CoroutineScope) = invoke()

	suspend operator fun invoke() {
		// The endless delay loop ends only when withTimeoutOrNull cancels it, which makes this a
		// fixed wait.
		withTimeoutOrNull(15600) { while(true) delay(1000) }
		if(dialog.isConnecting) { dialog.timeoutJob?.cancel()
			PasswordDialog.resultCallback?.invoke(false)
		}
	}
}
