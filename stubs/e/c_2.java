// Stand-in: the Facebook SDK's InstrumentUtility.deleteFile under a shortened name: deletes the
// file at the path, true if it was deleted.
package e;

import java.io.File;

public final class c_2 {
    private c_2() {}

    public static boolean k(String path) { return path != null && new File(path).delete(); }
}
