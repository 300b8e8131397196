// Stand-in: WorkManager's RunnableScheduler (androidx.work) under a placeholder name: runs a
// Runnable after a delay, or cancels it.
package workstore;

public interface WorkStore {
    void scheduleWithDelay(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}
