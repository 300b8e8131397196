// Stand-in: a Google Mobile Ads SDK payload type under a shortened name.
package w6;

public class lj1 {
}
