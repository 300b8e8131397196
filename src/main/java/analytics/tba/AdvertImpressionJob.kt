/*
 * Sends one ad-impression event built from an AdImpressionData. The class is itself a suspend
 * function of CoroutineScope, so it can be handed straight to a coroutine launcher. invoke ignores
 * the scope and calls run, which adds the impression fields to the shared TbaParams post
 * parameters and then queues the serialized JSON through TBAPoster with retry.
 */
package analytics.tba

import ads.AdImpressionData
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import loaded.LoadedAd
import room.TBAEvent
import kotlin.coroutines.Continuation

class AdvertImpressionJob(private val eventData: AdImpressionData) : suspend (CoroutineScope) -> Unit {
    /** The block RevenueTracker launches for a paid ad. */
    constructor(ad: LoadedAd, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : this(AdImpressionData(ad))

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val postJsonObject = TbaParams.buildPostParams().apply {
            put("chummy", eventData.currencyCode)
            put("hiawatha", eventData.mediationNetwork)
            put("bernardo", eventData.precision)
            put("snowfall", "admob")
            put("plunk", eventData.item.id)
            put("archaism", eventData.position.name)
            // Interstitial and native ads each get their own type string, and any other ad object
            // is sent with an empty string.
            put("sausage", when (eventData.ad) {
                is InterstitialAd -> "interstitial"
                is NativeAd -> "native"
                else -> ""
            })
            put("ask", eventData.loadIp)
            put("kneel", eventData.impressionIp)
            put("elephant", eventData.revenue)
            put("reagan", "bankrupt")
        }
        TBAPoster.sendEventWithRetry(TBAEvent("advert_impression_event", postJsonObject.toString()))
    }
}
