/*
 * Click handler for the network-test button. It follows the same flow as NetInfoClickListener, but
 * logs "Safe_v2" and follows the EnterI ad with OpenNetTestAction; without a ready, connected
 * Wi-Fi it only shows the not-connected message.
 */
package app.wifi;

import android.view.View;

import app.advert.AdManager;
import app.advert.AdPosition;
import app.analytics.Analytics;
import app.network.AdLifecycleHelper;
import com.easy.wifi.Safe.R;
import base.ViewBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NetTestClickListener implements View.OnClickListener {
    public final WifiFragment fragment;


    @Override
    public final void onClick(View view) {
        WifiFragment wifiFragment = this.fragment;
        Intrinsics.checkNotNullParameter(wifiFragment, "this$0");
        Analytics.logEvent("Safe_v2");
        if (WifiServices.wifiReady && WifiServices.isWifiConnected()) {
            // The cast assumes the host activity is a ViewBindingActivity; any other host throws
            // ClassCastException here.
            AdManager.showAd((ViewBindingActivity) wifiFragment.requireActivity(), AdPosition.EnterI, new OpenNetTestAction(wifiFragment));
            return;
        }
        String s = wifiFragment.getString(R.string.not_connect_wifi);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.not_connect_wifi)");
        AdLifecycleHelper.showMessage(s);
    }

    public NetTestClickListener(WifiFragment wifiFragment) {
        this.fragment = wifiFragment;
    }
}
