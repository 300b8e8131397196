// Stand-in: kotlin's SynchronizedLazyImpl (what lazy {} builds) under its shortened name; a() is getValue().
package wb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) { this.lazy = LazyKt.lazy(initializer); }

    public T a() { return lazy.getValue(); }

    @Override
    public T getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
