/*
 * Copies a LoadedAd's values into read-only properties once, when the object is built, so an
 * impression report reads them in one place; revenue is the ad's value in micros, kept as a Long.
 */
package ads

import loaded.LoadedAd

/** The fields of one advert impression event, read from the loaded ad that was paid for. */
class AdImpressionData(loaded: LoadedAd) {
    val currencyCode: String = loaded.currencyCode
    val mediationNetwork: String = loaded.adNetwork
    val precision: String = loaded.precisionType
    val item = loaded.item
    val position = loaded.position
    val ad: Any? = loaded.ad
    val loadIp: String = loaded.loadIp
    val impressionIp: String = loaded.impressionIp
    val revenue: Long = loaded.valueMicros
}
