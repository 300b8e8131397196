// Stand-in: the Google Mobile Ads SDK's ResponseInfo (the SDK is not served); details is the SDK's
// inner response object.
package com.google.android.gms.ads;

import adclient.AdResponseDetails;

public class ResponseInfo {
    public final AdResponseDetails details;

    public ResponseInfo(AdResponseDetails details) { this.details = details; }
}
