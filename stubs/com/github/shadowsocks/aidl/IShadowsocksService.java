// Stand-in: the shadowsocks service interface (IShadowsocksService): the core's state as an ordinal
// of BaseService.State.
package com.github.shadowsocks.aidl;

public interface IShadowsocksService {
    int getState();
}
