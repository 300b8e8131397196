/*
 * Runs a three-second countdown on the dialog's forbid-skip label, then hides that label, shows
 * the skip control and cancels the scope. The class wraps this as a suspend function over that
 * scope.
 */
package app.vpn.ui

import android.view.View
import com.easy.wifi.Safe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun VpnGuideDialog.skipCountdown(scope: CoroutineScope) {
    for (i in 3 downTo 1) {
        binding.tvSkipForbid.text = String.format(getString(R.string.skip1), i.toString())
        delay(1000)
    }
    binding.tvSkipForbid.visibility = View.GONE
    binding.tvSkip.visibility = View.VISIBLE
    // Ends the launching coroutine's scope once the skip control is shown.
    scope.cancel()
}

/** The countdown as a coroutine block that VpnGuideDialog launches when it starts. */
class VpnGuideSkipCountdown(private val dialog: VpnGuideDialog, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = dialog.skipCountdown(p1)
}
