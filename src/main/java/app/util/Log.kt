/*
 * A top-level function that forwards to android.util.Log.d with the given tag.
 */
package app.util

/** The ad layer's debug log. */
fun log(tag: String, msg: String) {
    android.util.Log.d(tag, msg)
}
