/*
 * Posts cached events once right away, then every 65 seconds, forever.
 */
package analytics.tba

import kotlinx.coroutines.delay

internal suspend fun postLocalCaches() {
    TBAPoster.queryDatabase()
    // repeat every 65 seconds
    while (true) {
        delay(65000L)
        TBAPoster.queryDatabase()
    }
}
