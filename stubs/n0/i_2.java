// Stand-in: an R8-outlined StringBuilder maker under a shortened name.
package n0;

public final class i_2 {
    private i_2() {}

    public static StringBuilder b(String text, Object value) { return new StringBuilder().append(text).append(value); }
}
