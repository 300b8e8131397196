/*
 * Fetches the install referrer, sorts it into type "1" or "2", and stores that type. getRefer
 * makes up to three attempts, each capped at 15 seconds, and closes the connection after every
 * attempt. getReferUrlSuspend turns the callback-based connection into a suspending call. A
 * non-empty referrer is classified and written to InstallVersionTracker.referType and
 * SafeWifiPrefs.
 */
package app.install

import app.network.AdLifecycleHelper
import app.network.SafeWifiPrefs
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "ReferUtil"

/**
 * Launched from SWApplication unless the stored refer type is already "1".
 */
class GetReferCoroutine(@Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the constructor's continuation are ignored, so invoking this simply runs
     * getRefer.
     */
    override suspend fun invoke(p1: CoroutineScope) = getRefer()
}

suspend fun getRefer() {
    AdLifecycleHelper.logDebug(TAG, "start load install refer----->")
    var referResult = ""
    var maxRequestCount = 3
    while (maxRequestCount > 0) {
        // On timeout the assignment never runs, so referResult stays empty and the attempt counts
        // as failed.
        withTimeoutOrNull(15000) {
            referResult = InstallVersionTracker.referrerClient.getReferUrlSuspend()
        }
        // The connection is closed whether the attempt succeeded, failed or timed out. Errors from
        // closing are swallowed.
        runCatching { InstallVersionTracker.referrerClient.endConnection() }
        if (referResult.isNotEmpty())
            break
        // The attempt number is 4 minus the remaining count, so with 3 left it logs count=1.
        AdLifecycleHelper.logDebug(TAG, "load refer failed,count=${4 - maxRequestCount}")
        delay(5000)
        maxRequestCount--
    }
    if (referResult.isNotEmpty()) {
        AdLifecycleHelper.logDebug(TAG,
            "load refer success, count=${4 - maxRequestCount}, refer=\"$referResult\"")
        // Referrers carrying any of these markers are typed "1", all others "2"
        val referType = if (referResult.contains("fb4a", true) ||
            referResult.contains("gclid", true) ||
            referResult.contains("not%20set", true) ||
            referResult.contains("not set", true) ||
            referResult.contains("youtubeads", true)
        ) "1" else "2"
        InstallVersionTracker.referType = referType
        // Only the type is persisted, not the referrer text itself.
        SafeWifiPrefs.putString("safe_wifi_refer_result", referType)
    }
}

private suspend fun InstallReferrerClient.getReferUrlSuspend() =
    suspendCancellableCoroutine<String> { continuation ->
        runCatching {
            // InstallReferrerListener is given the continuation to resume. If startConnection
            // throws, the call resumes with an empty string instead.
            startConnection(InstallReferrerListener(this, continuation))
        }.onFailure { continuation.resume("") }
    }

private fun InstallReferrerClient.extractReferUrl(responseCode: Int) = runCatching {
    takeIf { it.isReady }
        ?.takeIf { responseCode == InstallReferrerClient.InstallReferrerResponse.OK }
        ?.installReferrer
        ?.installReferrer
        ?.takeIf { it.isNotEmpty() }
        .orEmpty()
        .also { if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) endConnection() }
}.getOrDefault("")
