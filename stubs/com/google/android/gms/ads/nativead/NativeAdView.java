// Stand-in: the Google Mobile Ads SDK's native ad container (the SDK is not served). It holds the
// asset views the app registers; a click on the call-to-action view counts as an ad click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View callToActionView;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only this view's clicks count here; the SDK also counts clicks on the other registered asset
     * views.
     */
    public void setCallToActionView(View view) { this.callToActionView = view; }

    public void setNativeAd(NativeAd ad) {
        if (callToActionView != null) callToActionView.setOnClickListener(v -> ad.click());
    }
}
