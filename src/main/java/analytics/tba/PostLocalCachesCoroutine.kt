package analytics.tba

import kotlinx.coroutines.delay

internal suspend fun postLocalCaches() {
    EventPoster.instance.queryDatabase()
    // repeat every 65 seconds
    while (true) {
        delay(65000L)
        EventPoster.instance.queryDatabase()
    }
}
