/*
 * Holds HTTP/2 connection state. Settings records values by id plus a bitmask of the ids received,
 * and Http2Connection keeps the peer's settings and open streams. Its Writer adopts the peer's
 * frame size and acknowledges each SETTINGS frame, and failConnection keeps the error and drops
 * every stream.
 */
package net.lorralin

import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** A named task: runOnce() returns the nanoseconds until it should run again, or -1 when done. */
abstract class NamedRunnable(val name: String, val cancelable: Boolean) {
  abstract fun runOnce(): Long
}

/** HTTP/2 SETTINGS values by id; only the ids that were set are kept. */
class Settings {
  /**
   * Bit n is 1 once id n has been set, which tells a stored 0 apart from an id never received.
   */
  private var set = 0
  private val values = IntArray(10)

  operator fun set(id: Int, value: Int): Settings {
    if (id !in values.indices) return this // an id this client does not know is ignored
    // For example, set(7, 1000) ORs in 128 and stores 1000 at index 7, and a repeat call
    // overwrites the value.
    set = set or (1 shl id)
    values[id] = value
    return this
  }

  fun isSet(id: Int): Boolean = set and (1 shl id) != 0

  /**
   * Does not consult isSet: an unset id reads 0, and an id outside 0..9 throws
   * ArrayIndexOutOfBoundsException.
   */
  operator fun get(id: Int): Int = values[id]

  /**
   * With nothing received this is 65535, and after set(7, 1048576) it is 1048576.
   */
  val initialWindowSize: Int
    get() = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE

  fun merge(other: Settings) {
    // Goes through set so the bits update too, and ids that other never set keep their current
    // values here.
    for (id in values.indices) if (other.isSet(id)) set(id, other[id])
  }

  companion object {
    const val MAX_FRAME_SIZE = 5
    const val INITIAL_WINDOW_SIZE = 7
    const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
  }
}

/** One stream of a connection, with the bytes it may still send. */
class Stream(var writeBytesMaximum: Long)

/** An HTTP/2 connection's state: the peer's settings, its open streams, its writer and listener. */
class Http2Connection(
  val connectionName: String,
  val listener: Listener,
  val writer: Writer,
  val taskRunner: TaskRunner,
) {
  var peerSettings = Settings()
  val streams = LinkedHashMap<Int, Stream>()
  var failure: IOException? = null

  /** Stops the connection: its streams are dropped and the error kept. */
  fun failConnection(e: IOException) {
    failure = e
    streams.clear()
  }

  interface Listener {
    @Throws(IOException::class)
    fun onSettings(connection: Http2Connection, settings: Settings)
  }

  /** Writes frames to the peer. */
  class Writer(private val sink: OutputStream) {
    var maxFrameSize = 16384

    /** Takes the peer's frame size limit and acknowledges its SETTINGS frame. */
    @Throws(IOException::class)
    fun applySettings(peerSettings: Settings) {
      // Replaced only when the peer sent MAX_FRAME_SIZE. The ACK is written either way, and a
      // failing sink throws IOException to the caller.
      if (peerSettings.isSet(Settings.MAX_FRAME_SIZE)) maxFrameSize = peerSettings[Settings.MAX_FRAME_SIZE]
      // An empty SETTINGS frame (type 4) with the ACK flag, on stream 0.
      sink.write(byteArrayOf(0, 0, 0, 4, 1, 0, 0, 0, 0))
      sink.flush()
    }
  }

  /** Runs named blocks on the connection's executor, after the given delay. */
  class TaskRunner(private val executor: ScheduledExecutorService) {
    fun schedule(name: String, delayNanos: Long, block: () -> Unit) {
      executor.schedule(block, delayNanos, TimeUnit.NANOSECONDS)
    }
  }

  /** Reads the peer's frames for this connection. */
  inner class ReaderRunnable {
    val connection: Http2Connection
      get() = this@Http2Connection
  }
}
