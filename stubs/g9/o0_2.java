// Stand-in: Firebase Crashlytics' Utils.TASK_CONTINUATION_EXECUTOR_SERVICE under a shortened name.
package g9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class o0_2 {
    private o0_2() {}

    public static final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "task-continuation");
        thread.setDaemon(true);
        return thread;
    });
}
