// Stand-in: the shadowsocks core (Core) under a shortened name: h() stops the VPN service. The core
// is not rebuilt, so stopping only records the stopped state.
package m4;

public final class a_2 {
    private a_2() {}

    public static void h() { o4.c_2.state = p4.n_2.Stopped; }
}
