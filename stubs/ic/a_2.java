// Stand-in: kotlin.jvm.functions.Function0 under its shortened name (invoke shortened to c).
package ic;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() { return c(); }
}
