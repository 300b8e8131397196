/*
 * Holds an IP address and its country code, mapped by Gson through the SerializedName keys.
 */
package com.renrera.valor.sfwf.ipinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IpInfo(
    @SerializedName("ip")
    val ip : String,
    @SerializedName("country")
    val country : String
) {

    override fun toString(): String {
        return "[\"ip\": $ip,   \"country\":$country]"
    }

    /**
     * This is an exact, case-sensitive match on "CN".
     */
    fun inChina() = country == "CN"
}
