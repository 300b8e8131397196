// Stand-in: the Google Mobile Ads SDK's NativeAd under its shortened name; the stand-in NativeAd is
// one (through nativead.InlineAd).
package c6;

public abstract class b_2 {
}
