// Stand-in: ExoPlayer's SectionReader (the reader of one packet id's sections), as bundled in the
// Google Mobile Ads SDK, under a shortened name; a = the section reader it feeds.
package w6;

public class p5_2 {
    public final o5_2 a;

    public p5_2(o5_2 reader) { this.a = reader; }
}
