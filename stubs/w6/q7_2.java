// Stand-in: a Google Mobile Ads SDK type under a shortened name (only held, never called).
package w6;

public class q7_2 {
}
