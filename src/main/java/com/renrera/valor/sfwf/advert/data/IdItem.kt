/*
 * Holds one slot entry read by Gson: id, type and platform strings plus an integer priority.
 */
package com.renrera.valor.sfwf.advert.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("priority")
    val priority: Int
)
