// Stand-in: kotlin.jvm.functions.Function0 under a placeholder name.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
