/*
 * Registers itself as the paid-event listener of one loaded interstitial or native ad, and stores
 * the adapter name and load IP on its LoadedAd. On each paid event it copies the value onto
 * LoadedAd and adds it to a static running total in SafeWifiPrefs that all trackers share. It then
 * reports the impression to the measurement client and the custom event poster, and launches an
 * AdvertImpressionJob coroutine.
 */
package app.advert;

import android.os.Bundle;
import android.os.RemoteException;

import adclient.AdResponseDetails;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import adutil.AdLog;

import analytics.AnalyticsProvider;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;

import app.analytics.Analytics;

import loaded.LoadedAd;

import measurement.LogEventTask;
import measurement.MeasurementClient;

import analytics.tba.AdvertImpressionJob;
import analytics.tba.TBAPoster;
import analytics.tba.TbaParams;
import android.util.Log;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RevenueTracker implements OnPaidEventListener {
    public final LoadedAd adInfo;
    /**
     * Micros accumulated since the last threshold report; loaded at class init, so the total spans
     * app restarts.
     */
    public static long savedAdsValue;

    public static final class Warmup {
    }

    static {
        new Warmup();
        savedAdsValue = SafeWifiPrefs.prefs.getLong("save_local_ads_value", 0L);
    }

    public RevenueTracker(LoadedAd info) {
        String adapterName;
        this.adInfo = info;
        // The IP at load time is kept here; onPaidEvent later stores the IP at payout in
        // impressionIp, so both are available.
        info.loadIp = TbaParams.ip;
        Object obj = info.ad;
        // Stays empty when there is no adapter name or the lookup throws RemoteException.
        String adNetwork = "";
        // An ad of any other type gets no adNetwork and no listener, so it never reports revenue.
        if (obj instanceof InterstitialAd) {
            ResponseInfo response = ((InterstitialAd) obj).getResponseInfo();
            try {
                AdResponseDetails details = response.details;
                if (details != null) {
                    adapterName = details.getAdapterName();
                } else {
                    adapterName = null;
                }
            } catch (RemoteException e) {
                AdLog.log(Log.ERROR);
                adapterName = null;
            }
            if (adapterName != null) {
                adNetwork = adapterName;
            }
            info.adNetwork = adNetwork;
            ((InterstitialAd) info.ad).setOnPaidEventListener(this);
            return;
        }
        if (obj instanceof NativeAd) {
            ResponseInfo response = ((NativeAd) obj).getResponseInfo();
            String nativeAdapterName = null;
            // Only the native path checks for a missing ResponseInfo; a null one leaves the
            // network empty.
            if (response != null) {
                try {
                    AdResponseDetails details = response.details;
                    if (details != null) {
                        nativeAdapterName = details.getAdapterName();
                    }
                } catch (RemoteException e) {
                    AdLog.log(Log.ERROR);
                }
            }
            if (nativeAdapterName != null) {
                adNetwork = nativeAdapterName;
            }
            info.adNetwork = adNetwork;
            ((NativeAd) info.ad).setOnPaidEventListener(this);
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        LoadedAd adInfo = this.adInfo;
        adInfo.valueMicros = adValue.getValueMicros();
        adInfo.currencyCode = adValue.getCurrencyCode();
        adInfo.precisionType = String.valueOf(adValue.getPrecisionType());
        adInfo.impressionIp = TbaParams.ip;
        long saved = savedAdsValue;
        long micros = adInfo.valueMicros;
        // saved + micros is computed once and written to both the field and prefs, so the two
        // agree.
        savedAdsValue = saved + micros;
        SafeWifiPrefs.putLong("save_local_ads_value", saved + micros);
        double value = savedAdsValue / 1000000.0d;
        AdLifecycleHelper.logDebug("FirebaseAnalytics", "saved ads value:" + savedAdsValue + "Micros($" + value + ')');
        // Reports and resets the accumulated revenue once it reaches one cent
        if (value >= 0.01d) {
            Analytics.logEvent("Total_Ads_Revenue_001");
            savedAdsValue = 0L;
            SafeWifiPrefs.putLong("save_local_ads_value", 0L);
        }
        Bundle bundle = new Bundle();
        // The per-impression value goes from micros to units, so 25,000 micros becomes 0.025.
        bundle.putDouble("value", adInfo.valueMicros / 1000000.0d);
        bundle.putString("currency", "USD");
        bundle.putString("precisionType", adInfo.precisionType);
        bundle.putString("adNetwork", adInfo.adNetwork);
        MeasurementClient client = AnalyticsProvider.get().client;
        client.execute(new LogEventTask(client, null, "Ad_Impression_Revenue", bundle, false));
        TBAPoster.sendCustomEvent(bundle, "Ad_Impression_Revenue");
        AdLifecycleHelper.logDebug("FirebaseAnalytics", "eventName=Ad_Impression_Revenue  ,eventValue=" + bundle);
        // Launched on the shared scope without waiting, so onPaidEvent returns before the job
        // finishes.
        BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvertImpressionJob(adInfo, null));
    }
}
