// Stand-in: ExoPlayer's SectionPayloadReader (c = consume a section, b = init), as bundled in the
// Google Mobile Ads SDK, under a shortened name.
package w6;

public interface o5_2 {
    void c(l61 sectionData);

    void b(ya1 timestampAdjuster, pz2 output, y5_2 idGenerator);
}
