// Stand-in: the Google Mobile Ads SDK's executors under their shortened name.
package w6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class z90 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private z90() {}
}
