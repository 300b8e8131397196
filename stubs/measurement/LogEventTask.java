// Stand-in for Firebase Analytics' log-event task: the event goes to the log (tag "FA"), as
// Firebase's own debug logging shows it, since there is no analytics service here.
package measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() { Log.i("FA", "Logging event: " + name + " " + params); }
}
