/*
 * Collects device, locale and app identifiers into a singleton and turns them into the JSON body
 * that analytics events are built on. Most values are read once, when the object is first touched.
 * ip and advertId are filled later by background jobs launched in AdLifecycleHelper.scope, so
 * buildPostParams sends whatever they hold at call time. getIpJob and getAdvertIdJob return the
 * running job so callers can join it before posting. The advertising-ID job also sets appVariant.
 */
package analytics.tba

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.network.AdLifecycleHelper
import app.network.SafeWifiPrefs
import com.renrera.valor.sfwf.SWApplication
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

internal object TbaParams {
    val manufacturer = Build.MANUFACTURER
    /**
     * ZONE_OFFSET is the raw offset in milliseconds, without daylight saving. Integer division
     * keeps whole hours, so +5:30 (19,800,000 ms) becomes 5.
     */
    val timezoneOffset = Calendar.getInstance(Locale.getDefault()).let {
        it[Calendar.ZONE_OFFSET] / 60 / 60 / 1000
    }
    val country = Locale.getDefault().country
    /**
     * A thrown exception or a null operator both yield an empty string.
     */
    val networkOperator = kotlin.runCatching {
        (SWApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator
            ?: ""
    }.getOrDefault("")
    val model = Build.MODEL
    @JvmField
    var ip = ""
    @JvmField
    var ipJob: Job? = null
    @JvmField
    val locale = "${Locale.getDefault().language}_${Locale.getDefault().country}"
    var advertId: String? = null
    @JvmField
    var advertIdJob: Job? = null
    @JvmField
    val androidId = getAndroidId()
    @JvmField
    val packageName = SWApplication.instance.packageName
    /**
     * Prefers the Android ID. If that is empty it reuses the stored id, and only when none is
     * stored does it generate a UUID and save it, so later launches get the same value.
     */
    val installId = getAndroidId().ifEmpty {
        SafeWifiPrefs.getString("app_install_id").ifEmpty {
            UUID.randomUUID().toString().also {
                SafeWifiPrefs.putString("app_install_id", it)
            }
        }
    }
    val osRelease = Build.VERSION.RELEASE
    val brand = Build.BRAND

    var appVariant = "airpark"

    @JvmStatic
    fun getIpJob(): Job? {
        // A lookup still in progress is reused, so concurrent callers share one request; a
        // finished job is replaced by a fresh lookup.
        if (ipJob != null && ipJob!!.isActive) return ipJob
        ipJob = AdLifecycleHelper.scope.launch {
            ip = suspendCancellableCoroutine<String?> {
                FirebasePerfOkHttpClient.enqueue(
                    TbaHttp.defaultClient.newCall(
                        Request.Builder()
                            .url("https://ipinfo.io/ip")
                            .build()
                    ),
                    PostIpCallback(it)
                )
            }
                ?.let {
                    if (it.isNotEmpty() && Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}")
                            .matcher(it).matches()
                    ) {
                        it
                    } else ""
                }.orEmpty()
        }
        return ipJob
    }

    fun getAdvertIdJob(): Job? {
        // Once advertId is set, even to an empty string after a failure, no new lookup starts and
        // null is returned.
        if (advertId != null) return null
        if (advertIdJob != null && advertIdJob!!.isActive) return advertIdJob
        advertIdJob = AdLifecycleHelper.scope.launch {
            // The result's a becomes advertId, with null stored as empty, and its b chooses
            // between the two appVariant values. Any exception leaves advertId empty.
            kotlin.runCatching {
                s5.a_2.a(SWApplication.instance).apply {
                    advertId = a ?: ""
                    appVariant = if (b) "airpark" else "snowball"
                }
            }.onFailure {
                advertId = ""
            }
        }
        return advertIdJob
    }

    /**
     * Each call builds a fresh object with two new random UUIDs and the current time in
     * milliseconds. ip and advertId are read as they stand, so they are empty or null until their
     * jobs finish. org.json drops a key whose value is null, so chum is absent while advertId is
     * null.
     */
    fun buildPostParams(): JSONObject {
        return JSONObject().apply {
            put("manumit", UUID.randomUUID().toString())
            put("apologia", manufacturer)
            put("regina", timezoneOffset)
            put("callous", System.currentTimeMillis())
            put("hanukkah", UUID.randomUUID().toString())
            put("manatee", networkOperator) //运营商
            put("whodunit", "grackle")
            put("cinch", model) //手机型号
            put("feckless", ip)
            put("tribe", locale)
            put("dramatic", androidId)
            val batteryManager = SWApplication.instance.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Battery charge percentage from BatteryManager, sent as a double.
            put("lyrebird", batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toDouble())
            put("nelsen", packageName)
            put("february", "1.0.2")
            put("realm", country)
            put("emetic", installId)
            put("far", osRelease)
            put("chum", advertId)
            put("llama", "gp")
            put("pastoral", brand)
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        // Returns an empty string when the lookup throws or yields null.
        return kotlin.runCatching {
            Settings.Secure.getString(SWApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)
                ?: ""
        }.getOrDefault("")
    }
}
