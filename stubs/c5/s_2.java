// Stand-in: datatransport's TransportContext under its shortened name (a = backend name,
// b = extras sent with each request).
package c5;

public class s_2 {
    public final String a;
    public final byte[] b;

    public s_2(String backendName, byte[] extras) {
        this.a = backendName;
        this.b = extras;
    }
}
