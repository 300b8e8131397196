// Stand-in: the Google Mobile Ads SDK's native ad under a placeholder name: its response info and
// paid-event listener. The stand-in reports a paid event only when a test calls paid().
package nativead;

import adclient.AdResponseDetails;
import ads.AdResponse;
import ads.RevenueListener;
import ads.RevenueValue;

public abstract class InlineAd extends c6.b_2 {
    private RevenueListener revenueListener;

    public AdResponse getResponse() { return new AdResponse(new AdResponseDetails("StandInAdapter")); }

    public void setRevenueListener(RevenueListener listener) { this.revenueListener = listener; }

    /** Test hook: the SDK's paid event for this ad. */
    public void paid(RevenueValue value) {
        if (revenueListener != null) revenueListener.onRevenue(value);
    }
}
