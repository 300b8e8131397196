// Stand-in: dagger's Factory under its shortened name.
package e5;

public interface b_2<T> extends vb.a_2<T> {
}
