// Stand-in: ExoPlayer's TsPayloadReader.TrackIdGenerator, as bundled in the Google Mobile Ads SDK,
// under a shortened name (only passed, never called).
package w6;

public class y5_2 {
}
