// Stand-in: a Google Play services measurement flag under a shortened name: x.a_6() gives the flag
// set, whose c() is the flag's value (off by default).
package b7;

public final class wb_2 {
    public static final wb_2 x = new wb_2();
    private final Flags flags = new Flags();

    public Flags a_6() { return flags; }

    public static final class Flags {
        public volatile boolean value;

        public boolean c() { return value; }
    }
}
