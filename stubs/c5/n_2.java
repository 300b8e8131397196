// Stand-in: datatransport's EventInternal under its shortened name (a = transport name, which is
// the log source; b = payload).
package c5;

public class n_2 {
    public final String a;
    public final byte[] b;

    public n_2(String transportName, byte[] payload) {
        this.a = transportName;
        this.b = payload;
    }
}
