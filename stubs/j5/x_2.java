// Stand-in: datatransport's SQLiteEventStore under its shortened name: x = its wall clock,
// a_2 = its Function (apply) on a database.
package j5;

import com.google.android.datatransport.runtime.time.Clock;

public class x_2 {
    public final Clock x;

    public x_2(Clock clock) { this.x = clock; }

    public interface a_2 {
        Object apply(Object input);
    }
}
