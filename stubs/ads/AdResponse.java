// Stand-in: the Google Mobile Ads SDK's response info under a placeholder name.
package ads;

import adclient.AdResponseDetails;

public class AdResponse {
    public final AdResponseDetails details;

    public AdResponse(AdResponseDetails details) { this.details = details; }
}
