/*
 * Applies a settings frame received from the HTTP/2 peer. Under the writer lock, then the
 * connection lock, it merges the new values over the previous peer settings and stores the result.
 * It also schedules onSettings on the task runner and hands the settings to the writer; an
 * IOException from either fails the connection. Afterwards every open stream's write limit shifts
 * by the change in initial window size.
 */
package net.lorralin

import java.io.IOException

class ApplySettingsTask(
  name: String,
  val readerRunnable: Http2Connection.ReaderRunnable,
  val settings: Settings,
) : NamedRunnable(name, true) {
  val clearPrevious: Boolean = false

  override fun runOnce(): Long {
    readerRunnable.apply {
      this@ApplySettingsTask.apply {
        val previous: Settings
        val peerSettings: Settings
        var delta = 0L
        var streamsCopy: Array<Stream>? = null
        // The writer lock is taken before the connection lock and held until the writer has
        // applied the settings.
        synchronized(connection.writer) {
          synchronized(connection) {
            previous = connection.peerSettings
            // Should we clear all previous settings before merging?
            peerSettings = if (clearPrevious) {
              settings
            } else {
              Settings().apply {
                this.merge(previous)
                this.merge(settings)
              }
            }
            // For example, previous 65535 and new 131070 give a delta of 65535. Streams are copied
            // only when the delta is nonzero and streams exist.
            delta = peerSettings.initialWindowSize.toLong() - previous.initialWindowSize.toLong()
            streamsCopy = if (delta == 0L || connection.streams.isEmpty()) {
              null
            } else {
              // Value is already a copy here.
              connection.streams.values.toTypedArray()
            }
            connection.peerSettings = peerSettings
            connection.taskRunner.schedule(
              name = "${connection.connectionName} onSettings",
              delayNanos = 0L,
            ) {
              try {
                connection.listener.onSettings(connection, peerSettings)
              } catch (e: IOException) {
                connection.failConnection(e)
              }
            }
          }
          try {
            connection.writer.applySettings(peerSettings)
          } catch (e: IOException) {
            connection.failConnection(e)
          }
        }
        // Runs outside the connection locks, with each stream under its own monitor. A negative
        // delta shrinks the limit, and waiters are woken only when it grows.
        streamsCopy?.let {
          for (stream in it) {
            synchronized(stream) {
              stream.writeBytesMaximum += delta
              if (delta > 0L) {
                (stream as java.lang.Object).notifyAll()
              }
            }
          }
        }
        return -1L
      }
    }
  }
}
