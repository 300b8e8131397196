/*
 * Delivers analytics events over HTTP and keeps failed ones in a Room table for later. A single
 * event goes through sendEventWithRetry: one attempt, a second after 10 seconds, then a database
 * insert. queryDatabase drains that table in batches of 20. postLocalCaches runs it, and init
 * starts that loop and waits for the IP and advertising-ID jobs. One Mutex serializes every table
 * access made from these paths.
 */
package analytics.tba

import analytics.tba.TbaHttp
import android.os.Bundle
import androidx.core.content.edit
import app.network.AdLifecycleHelper
import app.network.SafeWifiPrefs
import com.renrera.valor.sfwf.tba.room.TBARoom
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import room.TBAEvent

object TBAPoster {
    private val mutex = Mutex()

    @JvmField var installEventPosted = SafeWifiPrefs.prefs.getBoolean("install_event_has_posted", false)

    @JvmField var mainPageLastShowTime = SafeWifiPrefs.prefs.getLong("main_page_last_show_time", 0)

    /**
     * Read from and saved to prefs, so FirstOpenJob is launched only once across app launches
     * while the stored flag stays set.
     */
    private var firstOpenEventPosted = SafeWifiPrefs.prefs.getBoolean("first_open_event_has_posted", false)

    suspend fun init(scope: CoroutineScope) {
        scope.launch {
            AdLifecycleHelper.scope.launch {
                postLocalCaches()
            }
        }
        // Returns only after both lookups finish, so the code after it sees ip and advertId
        // already settled.
        coroutineScope {
            launch {
                TbaParams.getIpJob()?.join()
            }
            launch {
                TbaParams.getAdvertIdJob()?.join()
            }
        }
        // The flag is set and saved before the job is launched, so a failed or interrupted
        // FirstOpenJob is not started again.
        if (!firstOpenEventPosted) {
            firstOpenEventPosted = true
            SafeWifiPrefs.prefs.edit {
                putBoolean("first_open_event_has_posted", true)
            }
            AdLifecycleHelper.scope.launch {
                FirstOpenJob().run()
            }
        }
    }

    suspend fun sendEventWithRetry(event: TBAEvent) {
        // The continuation goes straight to TbaHttp.postEvent, and its Boolean outcome decides
        // whether to stop. The retry passes true instead of false.
        if (suspendCoroutineUninterceptedOrReturn<Boolean> { TbaHttp.postEvent(event, false, it) }) return
        // 请求失败，重试一次
        delay(10 * 1000)
        if (suspendCoroutineUninterceptedOrReturn<Boolean> { TbaHttp.postEvent(event, true, it) }) return
        // 请求仍然失败，将事件存入数据库
        kotlin.runCatching {
            mutex.withLock { TBARoom.instance.eventDao().insert(event) }
        }
    }

    suspend fun queryDatabase() {
        // A failed read is treated as an empty table.
        var eventsList = kotlin.runCatching {
            mutex.withLock { TBARoom.instance.eventDao().getAll() }
        }.getOrDefault(arrayListOf())
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", "local cache events counts:${eventsList.size}")
        var writing = false
        while (eventsList.isNotEmpty()) {
            // subList is a view over eventsList, so clearing it removes those items: 45 events go
            // out as batches of 20, 20 and 5. A failed batch is dropped from memory but stays in
            // the table.
            val list = eventsList.subList(0, if (eventsList.size > 20) 20 else eventsList.size)
            val postSuccess = postBatch(list)
            if (postSuccess) {
                writing = true
                // 请求成功将其移除
                kotlin.runCatching {
                    mutex.withLock { TBARoom.instance.eventDao().delete(list) }
                }
            }
            list.clear()
        }
        // If any batch succeeded, the table is reloaded to pick up rows stored meanwhile and the
        // ones that failed. A pass with no successful batch ends the recursion.
        if (writing) queryDatabase()
    }

    /**
     * Sends the events' stored JSON strings as one JSON array, with semicolons stripped from the
     * header values. The Boolean passed to RePostCallback's continuation is returned.
     */
    private suspend fun postBatch(list: List<TBAEvent>): Boolean {
        val body = JSONArray().apply {
            list.forEach { put(JSONObject(it.json)) }
        }.toString().toRequestBody(TbaHttp.jsonMediaType)
        val request = Request.Builder()
                .url("https://events.example/doria/larkspur")
                .post(body)
                .addHeader("tribe", TbaParams.locale.replace(";", ""))
                .addHeader("nelsen", TbaParams.packageName.replace(";", ""))
                .addHeader("dramatic", TbaParams.androidId.replace(";", ""))
                .build()
        return suspendCancellableCoroutine {
            TbaHttp.client.newCall(request).enqueue(RePostCallback(it))
        }
    }

    @JvmStatic
    fun sendCustomEvent(bundle: Bundle?, eventName: String) {
        AdLifecycleHelper.scope.launch {
            val postJsonObject = TbaParams.buildPostParams().apply {
                put("reagan", eventName)
            }
            bundle?.keySet()?.forEach {
                // Each bundle entry is added under its key plus "~peafowl". Values that JSONObject
                // rejects are skipped by runCatching, and null values leave the key out.
                if (it != null) kotlin.runCatching { postJsonObject.put("$it~peafowl", bundle[it]) }
            }
            sendEventWithRetry(TBAEvent("custom_event", postJsonObject.toString()))
        }
    }

}
