// Stand-in: ExoPlayer's ParsableByteArray, as bundled in the Google Mobile Ads SDK, under a
// shortened name: d = data, b = position, c = limit; m = readUnsignedByte, f = skipBytes,
// a = readBytes.
package w6;

public class l61 {
    public byte[] d;
    public int b;
    public int c;

    public l61(byte[] data) {
        this.d = data;
        this.c = data.length;
    }

    public int m() { return d[b++] & 0xFF; }

    /**
     * Skips with no bounds check; ParsableByteArray.skipBytes throws IllegalArgumentException past
     * the limit.
     */
    public void f(int count) { b += count; }

    public void a(byte[] buffer, int offset, int length) {
        System.arraycopy(d, b, buffer, offset, length);
        b += length;
    }
}
