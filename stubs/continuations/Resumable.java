// Stand-in: kotlin.coroutines.Continuation under a placeholder name, as a marker that wraps and unwraps a real one.
package continuations;

public interface Resumable<T> {
    @SuppressWarnings("unchecked")
    static <T> Resumable<T> wrap(kotlin.coroutines.Continuation<T> c) {
        if (c == null) return null;
        if (c instanceof Resumable) return (Resumable<T>) c;
        return new Wrapped<>(c);
    }

    @SuppressWarnings("unchecked")
    static kotlin.coroutines.Continuation<Object> unwrap(Resumable<?> c) {
        if (c == null) return null;
        if (c instanceof kotlin.coroutines.Continuation) return (kotlin.coroutines.Continuation<Object>) c;
        return (kotlin.coroutines.Continuation<Object>) ((Wrapped<?>) c).real;
    }

    final class Wrapped<T> implements Resumable<T> {
        public final kotlin.coroutines.Continuation<T> real;

        Wrapped(kotlin.coroutines.Continuation<T> real) { this.real = real; }
    }
}
