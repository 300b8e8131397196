// Stand-in: Firebase Performance's RemoteConfigManager (not served). a is its fetch-success step,
// which re-syncs the config values: here it counts the syncs.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public volatile int syncCount;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.syncCount++;
    }
}
