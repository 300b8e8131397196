// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under a placeholder name; it extends the real one.
package suspending;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation<Object> {
    public SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, continuations.Continuation.unwrap(completion));
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, continuations.Continuation.wrap((kotlin.coroutines.Continuation) completion));
    }
}
