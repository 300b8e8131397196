// Stand-in for Firebase Remote Config. getString answers "" for an absent key, as Firebase does.
// load() ("fetch and activate") reads key=value pairs from the properties file named by the system
// property remote.config.file; without that setting nothing is loaded and callers use their defaults.
package config;

import android.util.Log;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public final class KeyValueStore {
    private static final KeyValueStore INSTANCE = new KeyValueStore();
    private volatile Properties values = new Properties();

    public static KeyValueStore getInstance() { return INSTANCE; }

    public String getString(String key) { return values.getProperty(key, ""); }

    public void load() {
        String file = System.getProperty("remote.config.file");
        if (file == null) return;
        Properties loaded = new Properties();
        try (Reader reader = new FileReader(file)) {
            loaded.load(reader);
            values = loaded;
        } catch (IOException e) {
            Log.w("KeyValueStore", "remote config not loaded: " + e.getMessage());
        }
    }
}
