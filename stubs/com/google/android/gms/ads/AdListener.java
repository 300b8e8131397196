// Stand-in: the Google Mobile Ads SDK's ad listener (the SDK is not served).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
