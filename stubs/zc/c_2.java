// Stand-in: okhttp3.internal.Util (EMPTY_BYTE_ARRAY) under a shortened name.
package zc;

public final class c_2 {
    private c_2() {}

    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
