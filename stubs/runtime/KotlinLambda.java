// Stand-in: kotlin.jvm.internal.Lambda under a placeholder name.
package runtime;

public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public KotlinLambda(int arity) { super(arity); }
}
