// Stand-in: the shadowsocks core (Core) under a shortened name: h() stops the VPN service
// (app.core.VpnCore, the same core under the name the VPN screen uses).
package m4;

public final class a_2 {
    private a_2() {}

    public static void h() { app.core.VpnCore.stopService(); }
}
