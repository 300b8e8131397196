// Stand-in: kotlin.coroutines.Continuation under its shortened name, as a marker that wraps and unwraps a real one.
package ac;

public interface d_2<T> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> wrap(kotlin.coroutines.Continuation<T> c) {
        if (c == null) return null;
        if (c instanceof d_2) return (d_2<T>) c;
        return new Wrapped<>(c);
    }

    @SuppressWarnings("unchecked")
    static kotlin.coroutines.Continuation<Object> unwrap(d_2<?> c) {
        if (c == null) return null;
        if (c instanceof kotlin.coroutines.Continuation) return (kotlin.coroutines.Continuation<Object>) c;
        return (kotlin.coroutines.Continuation<Object>) ((Wrapped<?>) c).real;
    }

    final class Wrapped<T> implements d_2<T> {
        public final kotlin.coroutines.Continuation<T> real;

        Wrapped(kotlin.coroutines.Continuation<T> real) { this.real = real; }
    }
}
