// Stand-in: WorkManager's Logger (androidx.work.Logger) under a placeholder name, handing on to it.
// The callers' log() lost its message when the code was shrunk, so it writes nothing.
package logging;

import androidx.work.Logger;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    public static String tag(String name) { return Logger.tagWithPrefix(name); }

    public static AppLog get() { return INSTANCE; }

    public void log() {}
}
