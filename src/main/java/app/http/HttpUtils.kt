/*
 * Turns a blocking HttpURLConnection call into a cancellable suspending call, and holds two
 * reflective method lookups resolved on first use plus a text fallback for throwables.
 */
package app.http

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.FileDescriptor
import java.net.HttpURLConnection
import java.net.InetAddress
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

val fdGetIntMethod by lazy { FileDescriptor::class.java.getDeclaredMethod("getInt$") }

/**
 * Made accessible once and then reused; the NONE mode takes no lock on first access.
 */
val numericAddressLazy by lazy(LazyThreadSafetyMode.NONE) {
    InetAddress::class.java.getDeclaredMethod(
        "parseNumericAddress", String::class.java
    ).apply { isAccessible = true }
}

suspend fun <T> useCancellable(
    connection: HttpURLConnection,
    block: suspend (HttpURLConnection) -> T
): T {
    return suspendCancellableCoroutine {
        it.invokeOnCancellation {
            // From API 26 (O) onward, disconnect runs on the cancelling thread; on older versions
            // it is moved to the IO dispatcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) connection.disconnect() else GlobalScope.launch(Dispatchers.IO) {
                connection.disconnect()
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                it.resume(block(connection))
            } catch (t: Throwable) {
                it.resumeWithException(t)
            }
        }
    }
}


fun Throwable.describeThrowable(): String {
    // Falls back to the class name when the throwable has no message.
    return localizedMessage ?: javaClass.name
}
