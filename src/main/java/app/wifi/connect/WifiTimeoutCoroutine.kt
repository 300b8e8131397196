package app.wifi.connect

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class WifiTimeoutCoroutine(
	private val dialog: PasswordDialog
) {
	suspend operator fun invoke() {
		// The loop never ends on its own; the timeout returns after 15.6 s.
		withTimeoutOrNull(15600) { while(true) delay(1000) }
		if(dialog.connecting) { dialog.timeoutJob?.cancel()
			PasswordDialog.resultCallback?.invoke(false)
		}
	}
}
