// Stand-in: kotlin.Unit under a placeholder name (a is Unit.INSTANCE).
package core;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {}
}
