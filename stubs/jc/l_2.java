// Stand-in: kotlin.jvm.internal.Lambda under its shortened name; objects built from it are real Kotlin lambdas.
package jc;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) { super(arity); }
}
