// Stand-in: datatransport's SQLiteEventStore under its shortened name: x = its wall clock,
// a_2 = its Function (apply) on a database.
package j5;

public class x_2 {
    public final l5.a_2 x;

    public x_2(l5.a_2 clock) { this.x = clock; }

    public interface a_2 {
        Object apply(Object input);
    }
}
