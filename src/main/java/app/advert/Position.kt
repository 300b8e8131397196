/*
 * Decides whether an ad position may start loading and, if so, launches a coroutine that tries the
 * position's configured ids in priority order until one yields an ad. The gates run in a fixed
 * order: the abnormal-user check, a per-position allow flag, the limit check, existing caches, and
 * an already active job. The first non-null ad goes into the position's caches and to
 * RevenueTracker. The job is kept in the position's loader field, so later calls can find it and
 * return it.
 */
package app.advert

import com.renrera.valor.sfwf.SWApplication
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.interstitial.InterstitialAd

import app.admob.AdmobLoader
import app.admob.InterstitialLoadCallback
import app.admob.NativeAdListener
import app.admob.NativeLoadedListener
import loaded.LoadedAd
import app.install.InstallVersionTracker
import app.util.log
import com.renrera.valor.sfwf.advert.data.IdItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * SupervisorJob keeps one failed child coroutine from cancelling the scope, so other positions can
 * still load; Dispatchers.Main runs the load loop and the cache updates on the main thread.
 */
private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
/**
 * The AdmobLoader is built only when the first admob id is tried, and its request is then reused
 * for every later load.
 */
private val lazyFactory = lazy { AdmobLoader() }

/** load(AdPosition.X), as Kotlin callers write it. */
@JvmName("loadPosition")
fun load(position: AdPosition): Job? = position.load()

/**
 * Returns null when a gate refuses or the id list is empty; otherwise returns either the job that
 * is already running or a new one.
 */
fun AdPosition.load(): Job? {
    log(name, "check is allow load ad ----->")
    if (AdManager.isRecentlyAbnormal()) {
        log(name, "<----- abnormal user,No ads allowed for 48 hours")
        return null
    }
    val allow = run {
        val config = AdManager.getAdConfig()
        // The allow flags come from radicalMode when InstallVersionTracker reports that a version
        // update is needed, and from auditMode otherwise.
        val waterfallItem = if (InstallVersionTracker.needsVersionUpdate()) config.radicalMode else config.auditMode
        when (this@load) {
            AdPosition.LoadingI -> waterfallItem.loadingI
            AdPosition.VpnConnectI -> waterfallItem.VpnConnectI
            AdPosition.VpnResultN -> waterfallItem.VpnResultN
            AdPosition.VpnN -> waterfallItem.VpnN
            AdPosition.NetInfoI -> waterfallItem.NetInfoI
            AdPosition.NetworkTestI -> waterfallItem.NetworkTestI
            AdPosition.WifiConnectI -> waterfallItem.WifiConnectI
            AdPosition.WifiN -> waterfallItem.WifiN
            AdPosition.WifiResultN -> waterfallItem.WifiResultN
            AdPosition.PasswordN -> waterfallItem.PasswordN
            AdPosition.EnterI -> waterfallItem.EnterI
            AdPosition.BackI -> waterfallItem.BackI
        }
    }
    if (!allow) {
        log(name, "<----- No ads allowed for tht user type")
        return null
    }

    if (AdManager.isLimitReached()) {
        log(name, "<----- show/click limit, end")
        return null
    }

    // If removeExpired returns a non-empty collection, no new load starts and the caller gets null
    // rather than a job.
    if (removeExpired().isNotEmpty()) {
        log(name, "<----- has caches, end")
        return null
    }

    val job = loader
    // Returning the active job means repeated calls share one load instead of stacking parallel
    // waterfalls.
    if (job != null && job.isActive) {
        log(name, "<----- already in loading, end")
        return loader
    }

    // The ids are sorted with PriorityComparator, so the loop below tries them in that order and
    // stops at the first success.
    val items = run {
        val waterfallItem = AdManager.getAdConfig()
        when (this@load) {
            AdPosition.LoadingI -> waterfallItem.LoadingI
            AdPosition.VpnConnectI -> waterfallItem.VpnConnectI
            AdPosition.VpnResultN -> waterfallItem.VpnResultN
            AdPosition.VpnN -> waterfallItem.VpnN
            AdPosition.NetInfoI -> waterfallItem.NetInfoI
            AdPosition.NetworkTestI -> waterfallItem.NetworkTestI
            AdPosition.WifiConnectI -> waterfallItem.WifiConnectI
            AdPosition.WifiN -> waterfallItem.WifiN
            AdPosition.WifiResultN -> waterfallItem.WifiResultN
            AdPosition.PasswordN -> waterfallItem.PasswordN
            AdPosition.EnterI -> waterfallItem.EnterI
            AdPosition.BackI -> waterfallItem.BackI
        }
    }.sortedWith(PriorityComparator<IdItem>())
    if (items.isEmpty()) {
        log(name, "<----- id list is empty, end")
        return null
    }

    // Tries the ids in priority order until one of them yields an ad.
    loader = scope.launch {
        items.forEach {
            log(name, "begin load ad, id=${it.id},priority=${it.priority}")
            // A platform other than "admob", or a type other than "i" or "n", gives null at once,
            // and the loop moves on to the next id.
            val ad = when (it.platform) {
                "admob" -> {
                    val admobLoader = lazyFactory.value
                    // The coroutine waits until the given listener resumes cont; cancelling the
                    // job also cancels this wait.
                    suspendCancellableCoroutine<LoadedAd?> { cont ->
                        when (it.type) {
                            "i" -> InterstitialAd.load(
                                SWApplication.instance,
                                it.id,
                                admobLoader.request,
                                InterstitialLoadCallback(this@load, it, cont)
                            )
                            "n" -> {
                                val application = SWApplication.instance
                                AdLoader.Builder(application, it.id)
                                    .forNativeAd(NativeLoadedListener(this@load, it, cont))
                                    .withAdListener(NativeAdListener(this@load, it, cont))
                                    .build()
                                    .loadAd(admobLoader.request)
                            }
                            else -> cont.resume(null)
                        }
                    }
                }
                else -> null
            }
            // A null ad means this id failed, so the next id is tried; if every id fails, the job
            // ends with nothing cached.
            if (ad != null) {
                caches.add(ad)
                RevenueTracker(ad)
                log(name, "<----- finish load ad, caches size:${caches.size}")
                // return@launch ends the whole coroutine, so lower-priority ids are not requested
                // once one ad is cached.
                return@launch
            }
        }
    }

    return loader
}
