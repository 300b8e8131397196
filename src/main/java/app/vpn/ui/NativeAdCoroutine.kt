package app.vpn.ui

import app.advert.AdManager
import app.advert.AdPosition
import app.advert.load
import com.easy.wifi.Safe.R

suspend fun VpnFragment.showNativeAd() {
    // Waits for the VpnN load before showing; a null job skips waiting.
    load(AdPosition.VpnN)?.join()
    AdManager.showNativeAd(lifecycle, AdPosition.VpnN, layoutInflater, binding.flAd, R.layout.layout_ad_wifi)
}
