/*
 * Tests ApplySettingsTask, which applies new peer settings to an Http2Connection. It merges them
 * into peerSettings, widens the write window of open streams, tells the listener, sets the
 * writer's frame size and writes an acknowledgement. apply builds a connection over the given sink
 * and a one-thread executor and lets the test seed its state. It then runs the task once with an
 * initial window size of 131070 and waits for the executor to drain before the checks.
 */
package net.lorralin

import android.app.Application
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplySettingsTaskTest {
  /**
   * Records the initial window size each time the listener hears new settings.
   */
  private val told = mutableListOf<Int>()
  private val listener = object : Http2Connection.Listener {
    override fun onSettings(connection: Http2Connection, settings: Settings) {
      told += settings.initialWindowSize
    }
  }

  private fun apply(sink: OutputStream, block: (Http2Connection) -> Unit): Http2Connection {
    val executor = Executors.newSingleThreadScheduledExecutor()
    val connection = Http2Connection("c1", listener, Http2Connection.Writer(sink), Http2Connection.TaskRunner(executor))
    block(connection)
    assertEquals(-1L, ApplySettingsTask("settings", connection.ReaderRunnable(), Settings().set(7, 131070)).runOnce())
    // shutdown lets queued work finish and awaitTermination waits up to five seconds for it, so
    // anything the connection handed to the executor is done before the asserts.
    executor.shutdown()
    executor.awaitTermination(5, TimeUnit.SECONDS)
    return connection
  }

  @Test
  fun mergesSettingsWidensStreamsTellsListenerAndAcks() {
    val sink = ByteArrayOutputStream()
    val connection = apply(sink) {
      // Set beforehand; the new settings do not carry it, so it must survive the merge.
      it.peerSettings[Settings.MAX_FRAME_SIZE] = 20000
      it.streams[3] = Stream(65535)
    }

    assertEquals(131070, connection.peerSettings.initialWindowSize)
    assertEquals(20000, connection.peerSettings[Settings.MAX_FRAME_SIZE])
    // The stream, made with 65535, now reaches 131070, the new initial window size.
    assertEquals(131070L, connection.streams[3]!!.writeBytesMaximum)
    assertEquals(listOf(131070), told)
    assertEquals(20000, connection.writer.maxFrameSize)
    // The sink holds only the acknowledgement, byte for byte.
    assertArrayEquals(byteArrayOf(0, 0, 0, 4, 1, 0, 0, 0, 0), sink.toByteArray())
    // Id 12 is not kept: set with it stores nothing.
    assertFalse(Settings().set(12, 1).isSet(12))
  }

  @Test
  fun aWriterFailureFailsTheConnection() {
    val closed = object : OutputStream() {
      // Every write throws, so the acknowledgement cannot be written.
      override fun write(b: Int) = throw IOException("closed")
    }
    val connection = apply(closed) {}

    assertEquals("closed", connection.failure?.message)
    // The settings were applied even though the acknowledgement failed.
    assertEquals(131070, connection.peerSettings.initialWindowSize)
  }
}
