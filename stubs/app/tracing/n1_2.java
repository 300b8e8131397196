// Stand-in: Google Play services measurement's flag-default supplier (a_6 = get) under a shortened
// name.
package app.tracing;

public interface n1_2 {
    Object a_6();
}
