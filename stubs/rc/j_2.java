// Stand-in: kotlinx.coroutines.CancellableContinuation under its shortened name (i = resumeWith).
package rc;

public interface j_2<T> {
    void i(Object value);
}
