// Stand-in: the Google Mobile Ads SDK's ad request (the SDK is not served; no network).
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
