// Stand-in: the Google Mobile Ads SDK's native ad (the SDK is not served): placeholder texts, no
// images. A click on its call-to-action view reaches the loader's AdListener. It reports a paid
// event only when a test calls paid().
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import adclient.AdResponseDetails;

public class NativeAd {
    private final AdListener adListener;
    private boolean destroyed;
    private OnPaidEventListener paidEventListener;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() { return "Stand-in ad"; }

    public String getBody() { return "No real ads are served here."; }

    public String getCallToAction() { return "Open"; }

    public void destroy() { destroyed = true; }

    public ResponseInfo getResponseInfo() { return new ResponseInfo(new AdResponseDetails("StandInAdapter")); }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidEventListener = listener; }

    /** Test hook: the SDK's paid event for this ad. */
    public void paid(AdValue value) {
        if (paidEventListener != null) paidEventListener.onPaidEvent(value);
    }

    void click() {
        if (!destroyed) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
