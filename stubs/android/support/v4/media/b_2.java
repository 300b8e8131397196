// Stand-in: an R8-outlined StringBuilder maker under a shortened name.
package android.support.v4.media;

public final class b_2 {
    private b_2() {}

    public static StringBuilder a(String text) { return new StringBuilder(text); }
}
