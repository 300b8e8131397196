// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under a placeholder name; it extends the real one.
package suspending;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Resumable<Object> {
    public SuspendBlock(int arity, continuations.Resumable completion) {
        super(arity, continuations.Resumable.unwrap(completion));
    }

    public abstract continuations.Resumable<?> create(Object value, continuations.Resumable<?> completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, continuations.Resumable.wrap((kotlin.coroutines.Continuation) completion));
    }
}
