package analytics.tba

import ads.AdImpressionData
import room.TBAEvent

/**
 * Builds one advert impression event and posts it with a retry and a database fallback.
 */
class AdvertImpressionJob(private val eventData: AdImpressionData) {
    suspend fun run() {
        val postJsonObject = TBAParams.buildPostParams().apply {
            put("chummy", eventData.placementName)
            put("hiawatha", eventData.mediationNetwork)
            put("bernardo", eventData.precision)
            put("snowfall", "admob")
            put("plunk", eventData.adView.id)
            put("archaism", eventData.adFormat.name)
            // Chosen by the runtime class of the ad. Any other class gives an empty string.
            put("sausage", when (eventData.ad) {
                is y5.a_2 -> "interstitial"
                is c6.b_2 -> "native"
                else -> ""
            })
            put("ask", eventData.requestId)
            put("kneel", eventData.creativeId)
            put("elephant", eventData.revenue)
            put("reagan", "bankrupt")
        }
        TBAPoster.sendEventWithRetry(TBAEvent("advert_impression_event", postJsonObject.toString()))
    }
}
