// Stand-in: the Google Mobile Ads SDK's client flag store under its shortened name (r.d.c.a(flag)
// reads a flag). With no ads service here every flag reads false.
package v5;

public final class r {
    public static final r d = new r();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) { return Boolean.FALSE; }
    }
}
