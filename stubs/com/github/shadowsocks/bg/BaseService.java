// Stand-in: the shadowsocks core's service (BaseService): only its State.
package com.github.shadowsocks.bg;

public final class BaseService {
    private BaseService() {}

    public enum State {
        Idle, Connecting, Connected, Stopping, Stopped
    }
}
