// Stand-in: the Google Mobile Ads SDK's rewarded-ad load callback under its shortened name.
package w6;

public abstract class x41 {
}
