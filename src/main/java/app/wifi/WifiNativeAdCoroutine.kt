package app.wifi

import app.advert.AdManager
import app.advert.AdPosition
import app.advert.load
import com.easy.wifi.Safe.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WifiNativeAdCoroutine(private val fragment: WifiFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: WifiFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    // Waits for the WifiN ad to finish loading, then shows it in the fragment's ad container
    suspend fun showNativeAd() {
        // When load returns null there is nothing to wait on, and binding runs at once.
        load(AdPosition.WifiN)?.join()

        AdManager.showNativeAd(fragment.lifecycle, AdPosition.WifiN,
            fragment.layoutInflater,  fragment.binding.flAd, R.layout.layout_ad_wifi);
    }

    override suspend fun invoke(p1: CoroutineScope) = showNativeAd()
}
