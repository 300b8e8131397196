// Stand-in: the Google Mobile Ads SDK's request data under its shortened name (nothing to carry).
package v5;

public class k2_2 {
}
