package ads

import loaded.LoadedAd

/** The fields of one advert impression event, read from the loaded ad that was paid for. */
class AdImpressionData(loaded: LoadedAd) {
    val placementName: String = loaded.currencyCode
    val mediationNetwork: String = loaded.adNetwork
    val precision: String = loaded.precisionType
    val adView = loaded.item
    val adFormat = loaded.position
    val ad: Any? = loaded.ad
    val requestId: String = loaded.loadIp
    val creativeId: String = loaded.impressionIp
    val revenue: Long = loaded.valueMicros
}
