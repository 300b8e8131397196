// Stand-in for Firebase Analytics' measurement client: runs each task at once on the calling thread.
package measurement;

public final class MeasurementClient {
    public void execute(Runnable task) { task.run(); }
}
