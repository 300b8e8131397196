// Stand-in: the shadowsocks profile database (PrivateDatabase.profileDao), kept in memory.
package com.github.shadowsocks.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrivateDatabase {
    public static final ProfileDao profileDao = new ProfileDao();

    private PrivateDatabase() {}

    public static final class ProfileDao {
        private final Map<Long, Profile> profiles = new ConcurrentHashMap<>();
        private long lastId;

        /** Stores the profile under the next id and returns that id. */
        public synchronized long create(Profile profile) {
            // Writes the id into the profile as well as returning it; a Room insert only returns
            // the new row id.
            profile.id = ++lastId;
            profiles.put(profile.id, profile);
            return profile.id;
        }

        public Profile get(long id) {
            return profiles.get(id);
        }

        /** The order after the last profile's, or null when there is none. */
        public synchronized Long nextOrder() {
            Long max = null;
            for (Profile profile : profiles.values()) {
                if (max == null || profile.userOrder > max) max = profile.userOrder;
            }
            return max == null ? null : max + 1;
        }
    }
}
