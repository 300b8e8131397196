// Stand-in: the Google Mobile Ads SDK's thread factory under its shortened name: names its threads
// "AdWorker".
package w6;

import java.util.concurrent.ThreadFactory;

public final class jk implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) { return new Thread(runnable, "AdWorker"); }
}
