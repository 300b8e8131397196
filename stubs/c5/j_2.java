// Stand-in: datatransport's AutoValue_TransportContext under its shortened name.
package c5;

public final class j_2 extends s_2 {
    public j_2(String backendName, byte[] extras) { super(backendName, extras); }
}
