// Stand-in: the shadowsocks settings (DataStore): publicStore with its key-value pair DAO, kept in
// memory, and the service mode, whose default is "vpn".
package com.github.shadowsocks.preference;

import com.github.shadowsocks.database.KeyValuePair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataStore {
    public static final PublicStore publicStore = new PublicStore();

    private DataStore() {}

    /**
     * Always "vpn" here; shadowsocks' DataStore reads the stored service mode and uses "vpn" only
     * when none is stored.
     */
    public static String getServiceMode() { return "vpn"; }

    public static final class PublicStore {
        public final PairDao pairDao = new PairDao();

        /** Tells listeners that key changed; the stand-in core reads the store when it starts, so none register. */
        public void notifyChanged(String key) {
        }

        public Long getLong(String key) {
            KeyValuePair pair = pairDao.get(key);
            return pair == null ? null : pair.getLong();
        }
    }

    public static final class PairDao {
        private final Map<String, KeyValuePair> pairs = new ConcurrentHashMap<>();

        public long put(KeyValuePair pair) {
            pairs.put(pair.key, pair);
            return 1;
        }

        public KeyValuePair get(String key) {
            return pairs.get(key);
        }
    }
}
