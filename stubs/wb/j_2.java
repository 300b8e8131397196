// Stand-in: kotlin.Unit under its shortened name (a is Unit.INSTANCE).
package wb;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {}
}
