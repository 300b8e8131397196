// Stand-in: the Google Mobile Ads SDK's local switches under their shortened name (a: initialize on a
// background thread, b: on a single-thread executor); both are off.
package w6;

public final class ns {
    public static final ns a = new ns();
    public static final ns b = new ns();

    public Object d() { return Boolean.FALSE; }
}
