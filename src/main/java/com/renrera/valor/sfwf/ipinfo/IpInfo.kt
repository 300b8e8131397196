package com.renrera.valor.sfwf.ipinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class IpInfo(
    @b_2("ip")
    val ip : String,
    @b_2("country")
    val country : String
) {

    override fun toString(): String {
        return "[\"ip\": $ip,   \"country\":$country]"
    }

    /**
     * Exact, case-sensitive comparison: only "CN" counts, not "cn".
     */
    fun inChina() = country == "CN"
}
