// Stand-in: Result.exceptionOrNull on a boxed kotlin.Result value, under its shortened name.
package wb;

public final class f_2 {
    private f_2() {}

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
