package com.renrera.valor.sfwf.vpn

import app.server.ServerState
import com.easy.wifi.Safe.R
import com.google.gson.annotations.SerializedName

/**
 * One VPN server of the remote server list (`sw_server`); the smart server stands for "pick one".
 */
data class Server(
    @SerializedName("name") val name: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("ip") val ip: String = "",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("method") val method: String = "",
    @SerializedName("password") val password: String = ""
) {
    /** The icon shown before the server's name. */
    val icon: Int
        get() = if (this == ServerState.smartServer) R.drawable.icon_smart_server else R.drawable.icon_server_flag
}
