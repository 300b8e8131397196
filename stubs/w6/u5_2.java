// Stand-in: ExoPlayer's PmtReader (the program map table of one program), as bundled in the Google
// Mobile Ads SDK, under a shortened name: a = the extractor, b = the table's packet id. No media is
// extracted here, so its sections are not read.
package w6;

public class u5_2 implements o5_2 {
    public final v5_2 a;
    public final int b;

    public u5_2(v5_2 extractor, int pid) {
        this.a = extractor;
        this.b = pid;
    }

    @Override
    public void c(l61 sectionData) {}

    @Override
    public void b(ya1 timestampAdjuster, pz2 output, y5_2 idGenerator) {}
}
