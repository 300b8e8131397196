// Stand-in: the Google Mobile Ads SDK's mediation adapter registry under its shortened name (no
// adapters here).
package w6;

public final class c10 {
}
