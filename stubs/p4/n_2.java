// Stand-in: the shadowsocks core's service state (BaseService.State) under its shortened name.
package p4;

public enum n_2 {
    Idle, Connecting, Connected, Stopping, Stopped
}
