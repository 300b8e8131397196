// Stand-in: Kotlin's Result.exceptionOrNull on a boxed kotlin.Result value, which Java cannot call
// under its own name.
package result;

public final class Results {
    private Results() {}
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
