// Stand-in: Result.exceptionOrNull under a placeholder name.
package result;

public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) { return wb.f_2.a(result); }
}
