package com.renrera.valor.sfwf.advert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * All twelve flags default to true, so ReferModel() with no arguments has every one on. Only
 * loadingI differs in case from its b_2 name.
 */
@Keep
data class ReferModel(
    @b_2("LoadingI")
    val loadingI: Boolean = true,
    @b_2("VpnConnectI")
    val VpnConnectI: Boolean = true,
    @b_2("VpnResultN")
    val VpnResultN: Boolean = true,
    @b_2("VpnN")
    val VpnN: Boolean = true,
    @b_2("NetInfoI")
    val NetInfoI: Boolean = true,
    @b_2("NetworkTestI")
    val NetworkTestI: Boolean = true,
    @b_2("WifiConnectI")
    val WifiConnectI: Boolean = true,
    @b_2("WifiN")
    val WifiN: Boolean = true,
    @b_2("WifiResultN")
    val WifiResultN: Boolean = true,
    @b_2("PasswordN")
    val PasswordN: Boolean = true,
    @b_2("EnterI")
    val  EnterI: Boolean = true,
    @b_2("BackI")
    val BackI: Boolean = true
)
