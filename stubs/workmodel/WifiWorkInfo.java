// Stand-in: WorkManager's WorkSpec (androidx.work.impl.model) under a placeholder name, with the
// one field its callers read: the work id.
package workmodel;

public class WifiWorkInfo {
    public final String id;

    public WifiWorkInfo(String id) {
        this.id = id;
    }
}
