// Stand-in: kotlin.jvm.functions.Function2 under its shortened name (invoke shortened to l); not generic on purpose.
package ic;

public interface p extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return l(p1, p2); }
}
