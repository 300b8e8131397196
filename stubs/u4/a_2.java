// Stand-in: the shadowsocks settings (DataStore) under a shortened name: g() is the service mode,
// whose default is "vpn".
package u4;

public final class a_2 {
    private a_2() {}

    public static String g() { return "vpn"; }
}
