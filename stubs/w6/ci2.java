// Stand-in: the Google Mobile Ads SDK's message interface under its shortened name (h = the
// message's serialisable body).
package w6;

public interface ci2 {
    Object h();
}
