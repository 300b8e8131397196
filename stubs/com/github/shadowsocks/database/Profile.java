// Stand-in: the shadowsocks server profile (database.Profile), only the fields the app sets.
package com.github.shadowsocks.database;

public final class Profile {
    public long id;
    public String name = "";
    /**
     * Empty by default, unlike shadowsocks' Profile, whose default host is not empty.
     */
    public String host = "";
    public int remotePort = 8388;
    public String method = "";
    public String password = "";
    public long userOrder;
}
