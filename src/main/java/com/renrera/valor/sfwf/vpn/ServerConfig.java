/*
 * The Gson target for the server list, whose entries ServersActivity appends after the smart
 * server.
 */
package com.renrera.valor.sfwf.vpn;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote server list: {"servers":[...]}. Bit 1 of mask (or no list) gives an empty list.
 */
public final class ServerConfig {
    @SerializedName("servers")
    private List<Server> servers = new ArrayList<>();

    /**
     * Gson uses a no-arg constructor when one exists, so a JSON without "servers" keeps the empty
     * list rather than null.
     */
    public ServerConfig() {
    }

    public ServerConfig(List<Server> servers, int mask, Object marker) {
        if (servers != null && (mask & 1) == 0) {
            this.servers = servers;
        }
    }

    public List<Server> getServers() {
        return servers;
    }
}
