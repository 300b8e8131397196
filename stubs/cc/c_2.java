// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its shortened name (f = invokeSuspend).
package cc;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ac.d_2<Object> {
    public c_2(ac.d_2 completion) { super(ac.d_2.unwrap(completion)); }

    public abstract Object f(Object result);

    @Override
    protected final Object invokeSuspend(Object result) { return f(result); }
}
