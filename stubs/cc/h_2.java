// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its shortened name (f = invokeSuspend, a = create);
// it extends the real SuspendLambda, so kotlinx runs the project's blocks as they are.
package cc;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements ac.d_2<Object> {
    public h_2(int arity, ac.d_2 completion) { super(arity, ac.d_2.unwrap(completion)); }

    public abstract Object f(Object result);

    public abstract ac.d_2<?> a(Object value, ac.d_2<?> completion);

    @Override
    protected final Object invokeSuspend(Object result) { return f(result); }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(value, ac.d_2.wrap((kotlin.coroutines.Continuation) completion));
    }
}
