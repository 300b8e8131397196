// Stand-in: the shadowsocks settings pair (database.KeyValuePair): a key and a typed value; type 4
// is a long, stored big-endian in 8 bytes.
package com.github.shadowsocks.database;

import java.nio.ByteBuffer;

public final class KeyValuePair {
    public String key;
    public int valueType;
    public byte[] value = new byte[0];

    public KeyValuePair(String key) {
        this.key = key;
    }

    public Long getLong() {
        return valueType == 4 ? ByteBuffer.wrap(value).getLong() : null;
    }
}
