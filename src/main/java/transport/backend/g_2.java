package transport.backend;

/** String joining left outlined by the shrinker. */
public final class g_2 {
    private g_2() {}

    public static String b(String a, String b) {
        return a + b;
    }
}
