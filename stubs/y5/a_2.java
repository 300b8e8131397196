// Stand-in: the Google Mobile Ads SDK's InterstitialAd under its shortened name; the stand-in
// InterstitialAd is one (through interstitial.FullScreenAd).
package y5;

public abstract class a_2 {
}
