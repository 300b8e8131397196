// Stand-in: Google Play services measurement's list of flags under a shortened name (a; read as a
// class-init marker).
package app.tracing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p1_2 {
    private p1_2() {}

    public static final List a = Collections.synchronizedList(new ArrayList());
}
