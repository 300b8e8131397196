// Stand-in: the name of datatransport's BackendResponse.Status, which R8 unboxed to an int
// (1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR, 4 INVALID_PAYLOAD, 0 for none), under a shortened name.
package d5;

public final class g_2 {
    private g_2() {}

    public static String c(int status) {
        switch (status) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }
}
