// Stand-in: Google Play services' ObjectWrapper (an object handed to a remote service) under its
// shortened name.
package u6;

public final class b_2<T> {
    public final T a;

    public b_2(T object) { this.a = object; }
}
