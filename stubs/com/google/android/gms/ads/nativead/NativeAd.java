// Stand-in: the Google Mobile Ads SDK's native ad (the SDK is not served): placeholder texts, no
// images. A click on its call-to-action view reaches the loader's AdListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

import nativead.InlineAd;

public class NativeAd extends InlineAd {
    private final AdListener adListener;
    private boolean destroyed;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() { return "Stand-in ad"; }

    public String getBody() { return "No real ads are served here."; }

    public String getCallToAction() { return "Open"; }

    public void destroy() { destroyed = true; }

    void click() {
        if (!destroyed) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
