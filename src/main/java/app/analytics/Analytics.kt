/*
 * Turns name/value pairs into a Bundle with bundleOf and hands a LogEventTask to the shared
 * analytics client's execute.
 */
package app.analytics

import analytics.AnalyticsProvider
import androidx.core.os.bundleOf
import measurement.LogEventTask

/**
 * Logs the app's analytics events through Firebase Analytics.
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        val client = AnalyticsProvider.get().client
        client.execute(LogEventTask(client, null, name, bundleOf(*params), false))
    }

    @JvmStatic
    fun logEventWithValue(name: String, value: String?) = logEvent(name, "value" to value)
}
