/*
 * Holds ad settings that Gson fills from JSON: show and click limits, a cachesTime value, a
 * clickOnly flag, two ReferModel settings and an IdItem list for each named slot. Every property
 * has a default, so Kotlin also generates a no-argument constructor; Gson can use it, and keys
 * missing from the JSON then keep these defaults instead of becoming zero or null.
 */
package com.renrera.valor.sfwf.advert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ComConfig(
    @SerializedName("showLimit")
    val showLimit: Int = 30,
    @SerializedName("clickLimit")
    val clickLimit: Int = 5,
    @SerializedName("cachesTime")
    val cachesTime: Int = 3000,
    @SerializedName("clickOnly")
    val clickOnly: Boolean = true,
    @SerializedName("radicalMode")
    val radicalMode: ReferModel = ReferModel(),
    @SerializedName("auditMode")
    val auditMode: ReferModel = ReferModel(),
    @SerializedName("LoadingI")
    val LoadingI: List<IdItem> = emptyList(),
    @SerializedName("VpnConnectI")
    val VpnConnectI: List<IdItem> =  emptyList(),
    @SerializedName("VpnResultN")
    val VpnResultN: List<IdItem> = emptyList(),
    @SerializedName("VpnN")
    val VpnN: List<IdItem> =  emptyList(),
    @SerializedName("NetInfoI")
    val NetInfoI: List<IdItem> =  emptyList(),
    @SerializedName("NetworkTestI")
    val NetworkTestI: List<IdItem> =  emptyList(),
    @SerializedName("WifiConnectI")
    val WifiConnectI: List<IdItem> =  emptyList(),
    @SerializedName("WifiN")
    val WifiN: List<IdItem> =  emptyList(),
    @SerializedName("WifiResultN")
    val WifiResultN: List<IdItem> =  emptyList(),
    @SerializedName("PasswordN")
    val PasswordN: List<IdItem> =  emptyList(),
    @SerializedName("EnterI")
    val EnterI: List<IdItem> =  emptyList(),
    @SerializedName("BackI")
    val BackI: List<IdItem> =  emptyList(),
)
