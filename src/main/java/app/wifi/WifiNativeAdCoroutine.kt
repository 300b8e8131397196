package app.wifi

import app.advert.AdManager
import app.advert.AdPosition
import app.advert.load
import com.easy.wifi.Safe.R

class WifiNativeAdCoroutine(private val fragment: WifiFragment) {

    // Waits for the WifiN ad to finish loading, then shows it in the fragment's ad container
    suspend fun showNativeAd() {
        // When load returns null there is nothing to wait on, and binding runs at once.
        load(AdPosition.WifiN)?.join()

        AdManager.showNativeAd(fragment.lifecycle, AdPosition.WifiN,
            fragment.layoutInflater,  fragment.binding.flAd, R.layout.layout_ad_wifi);
    }
}
