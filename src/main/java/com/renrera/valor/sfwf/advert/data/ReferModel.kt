package com.renrera.valor.sfwf.advert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All twelve flags default to true, so ReferModel() with no arguments has every one on. Only
 * loadingI differs in case from its SerializedName.
 */
@Keep
data class ReferModel(
    @SerializedName("LoadingI")
    val loadingI: Boolean = true,
    @SerializedName("VpnConnectI")
    val VpnConnectI: Boolean = true,
    @SerializedName("VpnResultN")
    val VpnResultN: Boolean = true,
    @SerializedName("VpnN")
    val VpnN: Boolean = true,
    @SerializedName("NetInfoI")
    val NetInfoI: Boolean = true,
    @SerializedName("NetworkTestI")
    val NetworkTestI: Boolean = true,
    @SerializedName("WifiConnectI")
    val WifiConnectI: Boolean = true,
    @SerializedName("WifiN")
    val WifiN: Boolean = true,
    @SerializedName("WifiResultN")
    val WifiResultN: Boolean = true,
    @SerializedName("PasswordN")
    val PasswordN: Boolean = true,
    @SerializedName("EnterI")
    val  EnterI: Boolean = true,
    @SerializedName("BackI")
    val BackI: Boolean = true
)
