// Stand-in: javax.inject.Provider (get) under its shortened name.
package vb;

public interface a_2<T> {
    T get();
}
