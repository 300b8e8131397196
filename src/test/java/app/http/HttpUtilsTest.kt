/*
 * Checks useCancellable and describeThrowable. The HttpURLConnection used never connects, and its
 * disconnect counts down a latch, so a test can see when the connection was closed.
 */
package app.http

import android.app.Application
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpUtilsTest {
  /** A connection that never touches the network and counts its disconnect. */
  private val connection = object : HttpURLConnection(URL("http://127.0.0.1:9/")) {
    override fun connect() {}
    override fun usingProxy() = false
    override fun disconnect() { disconnected.countDown() }
  }
  private val disconnected = CountDownLatch(1)

  @Test
  fun useCancellableRunsTheBlockOnIoAndDisconnectsOnCancel() = runBlocking<Unit> {
    assertEquals(9, useCancellable(connection) { it.url.port })
    // The block runs on a Dispatchers.IO thread, and those threads share the default pool's
    // DefaultDispatcher names.
    assertTrue(useCancellable(connection) { Thread.currentThread().name }.startsWith("DefaultDispatcher"))
    try {
      // An exception thrown by the block reaches the caller unchanged.
      useCancellable(connection) { error("nope") }
      fail()
    } catch (e: IllegalStateException) {
      assertEquals("nope", e.message)
    }

    // The block waits on the same latch that disconnect releases, so only a disconnect on cancel
    // can end that wait.
    val started = CountDownLatch(1)
    val job = launch(Dispatchers.Default) {
      useCancellable(connection) { started.countDown(); disconnected.await() }
    }
    started.await()
    job.cancelAndJoin()
    // The five-second bound makes a missed disconnect fail the test instead of hanging it.
    assertTrue(disconnected.await(5, TimeUnit.SECONDS))
  }

  @Test
  fun describeThrowableFallsBackToTheClassName() {
    assertEquals("boom", RuntimeException("boom").describeThrowable())
    // With no message, the class name is used instead.
    assertEquals("java.lang.RuntimeException", RuntimeException().describeThrowable())
  }
}
