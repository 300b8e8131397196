// Stand-in: the Google Mobile Ads SDK's interstitial ad (the SDK is not served; no network, no ad
// screen). A load answers a stand-in ad, or no fill when a test asks (StandInAds.noFill); show()
// reports the ad shown and then dismissed, so the caller's next step runs. It reports a paid event
// only when a test calls paid().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

import adclient.AdResponseDetails;

public class InterstitialAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};
    private boolean shown;
    private OnPaidEventListener paidEventListener;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context and request are ignored and nothing is fetched.
        StandInAds.answer(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /** An interstitial shows once; a second show fails, as in the SDK. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        main.post(() -> {
            // Dismissal follows the showing in the same task; in the SDK it waits until the user
            // closes the ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public ResponseInfo getResponseInfo() { return new ResponseInfo(new AdResponseDetails("StandInAdapter")); }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidEventListener = listener; }

    /** Test hook: the SDK's paid event for this ad. */
    public void paid(AdValue value) {
        if (paidEventListener != null) paidEventListener.onPaidEvent(value);
    }
}
