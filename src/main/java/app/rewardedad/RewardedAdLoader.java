/*
 * Runs one ad load as a Runnable. It builds a u70 from the stored context and ad unit id, then
 * passes the request data from adRequest and a t70 wrapping loadCallback to the object's a field.
 */
package app.rewardedad;

import android.content.Context;
import android.os.RemoteException;

import o5.e_2;

import v5.c4_2;
import v5.k2_2;

import w6.e70;
import w6.ha0;
import w6.t70;
import w6.u70;
import w6.x41;
import w6.z40;

public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 adRequest;
    public final x41 loadCallback;

    public RewardedAdLoader(Context context, String adUnitId, e_2 adRequest, x41 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        try {
            u70 ad = new u70(this.context, this.adUnitId);
            k2_2 requestData = this.adRequest.a;
            try {
                e70 remoteAd = ad.a;
                // When ad.a is null no load is started and loadCallback is not invoked here.
                if (remoteAd != null) {
                    remoteAd.Q1(c4_2.a(ad.b, requestData), new t70(this.loadCallback, ad));
                }
            } catch (RemoteException e) {
                ha0.f("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e2) {
            // An IllegalStateException while building the u70 is reported under the load name
            // instead of being thrown.
            z40.a(this.context).b("RewardedInterstitialAd.load", e2);
        }
    }
}
