// Stand-in: the shadowsocks service interface (IShadowsocksService) under its shortened name: the
// core's state as an ordinal of p4.n_2.
package o4;

public interface a_2 {
    int getState();
}
