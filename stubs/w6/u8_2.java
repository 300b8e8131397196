// Stand-in: the Google Mobile Ads SDK's serialisable message body under its shortened name
// (t = toByteArray).
package w6;

public class u8_2 {
    private final byte[] bytes;

    public u8_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] t() { return bytes; }
}
