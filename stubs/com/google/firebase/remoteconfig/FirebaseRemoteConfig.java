// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). getString answers "" for an absent key,
// as Firebase does. fetchAndActivate() reads key=value pairs from the properties file named by the
// system property remote.config.file; without that setting nothing is loaded and callers use their
// defaults.
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private volatile Properties values = new Properties();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public String getString(String key) { return values.getProperty(key, ""); }

    /**
     * Runs at once on the caller's thread; Firebase's fetchAndActivate returns a Task that
     * completes after a network fetch.
     */
    public void fetchAndActivate() {
        String file = System.getProperty("remote.config.file");
        if (file == null) return;
        Properties loaded = new Properties();
        try (Reader reader = new FileReader(file)) {
            loaded.load(reader);
            values = loaded;
        } catch (IOException e) {
            Log.w("FirebaseRemoteConfig", "remote config not loaded: " + e.getMessage());
        }
    }
}
