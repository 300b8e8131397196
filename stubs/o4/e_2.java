// Stand-in: the shadowsocks traffic statistics (TrafficStats) under their shortened name.
package o4;

public final class e_2 {
}
