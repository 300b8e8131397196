/*
 * Builds the install event from install-referrer details plus build, user-agent and package data,
 * and sends it through TBAPoster with retry. invoke ignores its scope and calls run, so an
 * instance can be launched directly as a coroutine block. run waits for the TbaParams IP and
 * advertising-ID jobs before it builds the shared parameters, then nests the referrer fields under
 * one key.
 */
package analytics.tba

import android.os.Build
import android.webkit.WebSettings
import com.android.installreferrer.api.ReferrerDetails
import com.renrera.valor.sfwf.SWApplication
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation
import room.TBAEvent

class InstallEventJob(private val referrerDetails: ReferrerDetails) : suspend (CoroutineScope) -> Unit {
    constructor(referrerDetails: ReferrerDetails, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : this(referrerDetails)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // The safe calls skip the wait when no job exists, and join returns at once if the job has
        // already finished.
        TbaParams.getIpJob()?.join()
        TbaParams.getAdvertIdJob()?.join()
        val packageInfo = SWApplication.instance.packageManager.getPackageInfo(SWApplication.instance.packageName, 0)
        val postJsonObject = TbaParams.buildPostParams()
        val extraJSONObject = JSONObject().apply {
            put("afield", "build/${Build.ID}")
            put("arachne", referrerDetails.installReferrer)
            put("kept", referrerDetails.installVersion)
            put("peak", WebSettings.getDefaultUserAgent(SWApplication.instance))
            put("astride", TbaParams.appVariant)
            put("santo", referrerDetails.referrerClickTimestampSeconds)
            put("scruple", referrerDetails.installBeginTimestampSeconds)
            put("chimeric", referrerDetails.referrerClickTimestampServerSeconds)
            put("usurer", referrerDetails.installBeginTimestampServerSeconds)
            // Package times are epoch milliseconds, and integer division turns them into seconds
            // like the referrer timestamps, so 1700000000123 becomes 1700000000.
            put("allay", packageInfo.firstInstallTime / 1000)
            put("robinson", packageInfo.lastUpdateTime / 1000)
            put("poppy", referrerDetails.googlePlayInstantParam)
        }
        postJsonObject.put("bette", extraJSONObject)

        TBAPoster.sendEventWithRetry(TBAEvent("install_event", postJsonObject.toString()))
    }
}
