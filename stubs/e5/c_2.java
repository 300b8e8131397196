// Stand-in: dagger's InstanceFactory (a factory handing out one given instance) under its
// shortened name.
package e5;

public final class c_2<T> implements b_2<T> {
    private final T instance;

    public c_2(T instance) { this.instance = instance; }

    @Override
    public T get() { return instance; }
}
