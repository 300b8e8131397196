/*
 * A static helper only, because the private constructor prevents instances. A null argument is
 * joined as the text null.
 */
package transport.backend;

/** Joins two strings. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b) {
        return a + b;
    }
}
