// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its shortened name, as an adapter that wraps a real one
// (u = initCancellability, t = getResult, i = resumeWith).
package rc;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class k_2<T> implements j_2<T> {
    public final CancellableContinuation<T> cont;

    public k_2(CancellableContinuation<T> cont) { this.cont = cont; }

    public k_2(int resumeMode, kotlin.coroutines.Continuation<T> delegate) {
        this(new CancellableContinuationImpl<>(delegate, resumeMode));
    }

    public void u() { ((CancellableContinuationImpl<T>) cont).initCancellability(); }

    public Object t() { return ((CancellableContinuationImpl<T>) cont).getResult(); }

    @Override
    @SuppressWarnings("unchecked")
    public void i(Object value) { cont.resumeWith((T) value); }
}
