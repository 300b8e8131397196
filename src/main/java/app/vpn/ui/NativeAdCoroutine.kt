/*
 * Waits for the VpnN ad load job, if one is returned, then shows the native ad in binding.flAd;
 * VpnNativeAdJob wraps this as a suspend lambda object that Java code can launch.
 */
package app.vpn.ui

import app.advert.AdManager
import app.advert.AdPosition
import app.advert.load
import com.easy.wifi.Safe.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun VpnFragment.showNativeAd() {
    load(AdPosition.VpnN)?.join()
    AdManager.showNativeAd(lifecycle, AdPosition.VpnN, layoutInflater, binding.flAd, R.layout.layout_ad_wifi)
}

/** The native ad as a coroutine block that Java launches (VpnStartAction). */
class VpnNativeAdJob(private val host: VpnFragment, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = host.showNativeAd()
}
