/*
 * Gives Java and Kotlin code one shared coroutine scope plus small helpers for logging, toasts and
 * hiding the keyboard. @JvmStatic and @JvmField let Java call them without going through INSTANCE.
 */
package app.network

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.renrera.valor.sfwf.SWApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope (main thread) and the small helpers the screens share.
 */
object AdLifecycleHelper {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun showMessage(msg: String) {
        // Uses the application instance as the context, so code with no activity at hand can still
        // show a toast.
        Toast.makeText(SWApplication.instance, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Runs the block once, as soon as the owner is resumed; it is dropped if the owner is
     * destroyed first.
     */
    @JvmStatic
    fun runWhenReady(owner: LifecycleOwner, block: () -> Any?) {
        // lifecycleScope is cancelled when the owner is destroyed; that cancellation is what drops
        // a block that never reached the resumed state.
        owner.lifecycleScope.launch {
            owner.whenResumed { block() }
        }
    }
}
