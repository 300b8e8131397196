// Stand-in: ExoPlayer's ParsableBitArray, as bundled in the Google Mobile Ads SDK, under a shortened
// name: a = data, c = setPosition (in bits), a(n) = readBits, e = skipBits. Bits are read most
// significant first.
package w6;

public class r51 {
    public byte[] a;
    private int bitPosition;

    /**
     * byteLimit is ignored here, where ParsableBitArray keeps a readable limit.
     */
    public r51(int byteLimit, byte[] data) { this.a = data; }

    public void c(int position) { bitPosition = position; }

    public void e(int count) { bitPosition += count; }

    public int a(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((a[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
