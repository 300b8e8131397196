/*
 * Holds a network-available job body and the IP-country lookup it shares with
 * NetworkWatcherCoroutine. The lookup enqueues an HTTP GET on TbaHttp's default client and
 * suspends until IpCountryQueryCallback resumes it with the body or with null. It then parses the
 * body with Gson into IpInfo and stores that object's inChina answer in AdCounter.
 */
package app.network

import analytics.tba.TbaHttp
import com.google.gson.Gson
import com.renrera.valor.sfwf.ipinfo.IpInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import kotlin.coroutines.Continuation

/**
 * Launched each time a network becomes available: looks up the country of the device's IP.
 */
class NetworkAvailableJob(@Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = queryIpCountry()
}

/**
 * Sets AdCounter.isInChina from the IP-country answer. A failed or unreadable lookup leaves it as
 * it was.
 */
internal suspend fun queryIpCountry() {
    val request = Request.Builder().url("https://ipinfo.io/json").build()
    val body = suspendCancellableCoroutine<String?> {
        TbaHttp.defaultClient.newCall(request).enqueue(IpCountryQueryCallback(it))
    } ?: return
    // runCatching turns a Gson parse exception into null instead of letting it escape the
    // coroutine.
    val info = runCatching { Gson().fromJson(body, IpInfo::class.java) }.getOrNull() ?: return
    AdCounter.isInChina = info.inChina()
}
