// Stand-in: the Google Mobile Ads SDK's offline ping under a shortened name: a = timestamp,
// b = gws query id, c = url, d = event state.
package w6;

public class ga1 {
    public final long a;
    public final String b;
    public final String c;
    public final int d;

    public ga1(long timestamp, String gwsQueryId, String url, int eventState) {
        this.a = timestamp;
        this.b = gwsQueryId;
        this.c = url;
        this.d = eventState;
    }
}
