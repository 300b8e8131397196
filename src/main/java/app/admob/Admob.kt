/*
 * Bridges AdMob's callback-style loading to coroutines. A load suspends on a
 * CancellableContinuation<LoadedAd?>, and the callbacks below resume it either with a LoadedAd
 * built from the position, the id item and the ad, or with null on failure. Every callback logs
 * under the position's name with the item's id. Native loading splits the work between two
 * objects: NativeLoadedListener takes success, and NativeAdListener takes failure and clicks. All
 * resumption goes through answer.
 */
package app.admob

import app.advert.AdManager
import app.advert.AdPosition
import app.util.log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.renrera.valor.sfwf.advert.data.IdItem
import kotlinx.coroutines.CancellableContinuation
import loaded.LoadedAd
import kotlin.coroutines.resume

/** Holds the one AdMob request every load uses. */
class AdmobLoader {
    /**
     * Built once per loader and reused for every load; a Builder with no options gives a default
     * request.
     */
    val request: AdRequest = AdRequest.Builder().build()
}

/** Resumes a waiting load once: with the loaded ad, or with null so the next id is tried. */
private fun CancellableContinuation<LoadedAd?>.answer(ad: LoadedAd?) {
    // isActive turns false once the continuation has been resumed or cancelled. Resuming it again
    // would throw, so a late or second callback becomes a no-op.
    if (isActive) resume(ad)
}

class InterstitialLoadCallback(
    private val position: AdPosition,
    private val item: IdItem,
    private val cont: CancellableContinuation<LoadedAd?>
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        log(position.name, "load success, id=${item.id}")
        // The LoadedAd keeps position and item beside the ad, which is where AdImpressionData
        // later reads both from.
        cont.answer(LoadedAd(position, item, ad))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        log(position.name, "load failed, id=${item.id}, code=${error.code}, ${error.message}")
        cont.answer(null)
    }
}

class NativeLoadedListener(
    private val position: AdPosition,
    private val item: IdItem,
    private val cont: CancellableContinuation<LoadedAd?>
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        log(position.name, "load success, id=${item.id}")
        cont.answer(LoadedAd(position, item, ad))
    }
}

/** Native load failures end the wait; clicks count towards the daily click limit. */
class NativeAdListener(
    private val position: AdPosition,
    private val item: IdItem,
    private val cont: CancellableContinuation<LoadedAd?>
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        log(position.name, "load failed, id=${item.id}, code=${error.code}, ${error.message}")
        cont.answer(null)
    }

    override fun onAdClicked() {
        // Only clicks are handled here; the other AdListener events keep their default do-nothing
        // behaviour.
        AdManager.recordClick(position)
    }
}
