/*
 * Shows the result of a speed test. The speed comes from the intent extra "net_speed" and lights
 * up zero to four usage tiles, and the connected Wi-Fi network's name, link speed, IP and BSSID
 * fill a second panel. Two lazies read the intent extras once and cache them. Every method after
 * createBinding casts getBinding() to the NetInformationBinding that createBinding returns. Ads
 * surround the screen: a native ad is requested into fl_ad on every resume, and the back key goes
 * through AdManager first, so whether the activity closes depends on the callback it later runs.
 */
package com.renrera.valor.sfwf.network;

import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.advert.AdManager;
import app.advert.AdPosition;
import app.analytics.Analytics;
import base.ViewBindingActivity;
import com.easy.wifi.Safe.R;
import kotlin.Lazy;
import kotlin.Unit;
import databinding.LayoutNavBinding;
import databinding.NetInformationBinding;
import databinding.NetworkBinding;
import databinding.WifiInfoBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.network.speedtest.NetInfoBackClickListener;
import app.network.AdCounter;
import app.network.AdLifecycleHelper;
import androidx.viewbinding.ViewBinding;
import app.wifi.WifiServices;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetInformationActivity extends ViewBindingActivity {

    public static final int initialValue = 0;

    /**
     * Read from the intent on the first getNetSpeed call and cached after that. A missing extra
     * yields 0.0, which updateViews shows as "0KB/s". The value is a boxed Double, so getNetSpeed
     * converts it through Number.
     */
    public final Lazy netSpeedSource = LazyKt.lazy(new NetSpeedSupplier());
    /**
     * The "from" extra, or null when the intent has none. BackPressAction only compares it with
     * "wifi".
     */
    public final Lazy fromSource = LazyKt.lazy(new FromSourceSupplier());

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here. The activity closes only when AdManager runs
        // BackPressAction and that action's counter check passes, so until then the back key has
        // no visible effect.
        AdManager.showAd(this, AdPosition.BackI, new BackPressAction());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the screen asks for the native ad again through
        // ResumeAdAction.
        AdLifecycleHelper.runWhenReady(this, new ResumeAdAction());
    }

    // Binds the layout, failing with the name of the first missing view.
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root is later cast to ConstraintLayout, so
        // a layout with any other root type fails with ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_net_infomation, null, false);
        FrameLayout flAd = ViewBindings.findChildViewById(root, R.id.fl_ad);
        if (flAd == null) {
            throw missingViewException(root, R.id.fl_ad);
        }
        View navView = ViewBindings.findChildViewById(root, R.id.layout_nav);
        if (navView == null) {
            throw missingViewException(root, R.id.layout_nav);
        }
        LayoutNavBinding layoutNav = LayoutNavBinding.bind(navView);
        // tv_wifi_info must exist, but it is only checked and is never passed into the binding.
        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_wifi_info) == null) {
            throw missingViewException(root, R.id.tv_wifi_info);
        }
        View networkView = ViewBindings.findChildViewById(root, R.id.view_network);
        if (networkView == null) {
            throw missingViewException(root, R.id.view_network);
        }
        // The three guidelines and text1 are presence checks only, and NetworkBinding does not
        // receive them.
        if ((Guideline) ViewBindings.findChildViewById(networkView, R.id.guideline1) == null) {
            throw missingViewException(networkView, R.id.guideline1);
        }
        if ((Guideline) ViewBindings.findChildViewById(networkView, R.id.guideline2) == null) {
            throw missingViewException(networkView, R.id.guideline2);
        }
        if ((Guideline) ViewBindings.findChildViewById(networkView, R.id.guideline3) == null) {
            throw missingViewException(networkView, R.id.guideline3);
        }
        if ((TextView) ViewBindings.findChildViewById(networkView, R.id.text1) == null) {
            throw missingViewException(networkView, R.id.text1);
        }
        TextView tvGame = ViewBindings.findChildViewById(networkView, R.id.tv_game);
        if (tvGame == null) {
            throw missingViewException(networkView, R.id.tv_game);
        }
        TextView tvInternet = ViewBindings.findChildViewById(networkView, R.id.tv_internet);
        if (tvInternet == null) {
            throw missingViewException(networkView, R.id.tv_internet);
        }
        TextView tvMessage = ViewBindings.findChildViewById(networkView, R.id.tv_message);
        if (tvMessage == null) {
            throw missingViewException(networkView, R.id.tv_message);
        }
        TextView tvNetSpeed = ViewBindings.findChildViewById(networkView, R.id.tv_net_speed);
        if (tvNetSpeed == null) {
            throw missingViewException(networkView, R.id.tv_net_speed);
        }
        TextView tvVideo = ViewBindings.findChildViewById(networkView, R.id.tv_video);
        if (tvVideo == null) {
            throw missingViewException(networkView, R.id.tv_video);
        }
        View viewGame = ViewBindings.findChildViewById(networkView, R.id.view_game);
        if (viewGame == null) {
            throw missingViewException(networkView, R.id.view_game);
        }
        View viewInternet = ViewBindings.findChildViewById(networkView, R.id.view_internet);
        if (viewInternet == null) {
            throw missingViewException(networkView, R.id.view_internet);
        }
        View viewMessage = ViewBindings.findChildViewById(networkView, R.id.view_message);
        if (viewMessage == null) {
            throw missingViewException(networkView, R.id.view_message);
        }
        View viewVideo = ViewBindings.findChildViewById(networkView, R.id.view_video);
        if (viewVideo == null) {
            throw missingViewException(networkView, R.id.view_video);
        }
        // The included network panel must have a ConstraintLayout root for this cast to succeed.
        NetworkBinding network = new NetworkBinding((ConstraintLayout) networkView,
                tvGame, tvInternet, tvMessage, tvNetSpeed, tvVideo,
                viewGame, viewInternet, viewMessage, viewVideo);
        View wifiInfoView = ViewBindings.findChildViewById(root, R.id.view_wifi_info);
        if (wifiInfoView == null) {
            throw missingViewException(root, R.id.view_wifi_info);
        }
        // The text_* label views are only checked for presence, while the tv_* value views below
        // are kept in WifiInfoBinding.
        if ((TextView) ViewBindings.findChildViewById(wifiInfoView, R.id.text_ip) == null) {
            throw missingViewException(wifiInfoView, R.id.text_ip);
        }
        if ((TextView) ViewBindings.findChildViewById(wifiInfoView, R.id.text_link_speed) == null) {
            throw missingViewException(wifiInfoView, R.id.text_link_speed);
        }
        if ((TextView) ViewBindings.findChildViewById(wifiInfoView, R.id.text_mac_address) == null) {
            throw missingViewException(wifiInfoView, R.id.text_mac_address);
        }
        if ((TextView) ViewBindings.findChildViewById(wifiInfoView, R.id.text_wifi_name) == null) {
            throw missingViewException(wifiInfoView, R.id.text_wifi_name);
        }
        TextView tvIp = ViewBindings.findChildViewById(wifiInfoView, R.id.tv_ip);
        if (tvIp == null) {
            throw missingViewException(wifiInfoView, R.id.tv_ip);
        }
        TextView tvLinkSpeed = ViewBindings.findChildViewById(wifiInfoView, R.id.tv_link_speed);
        if (tvLinkSpeed == null) {
            throw missingViewException(wifiInfoView, R.id.tv_link_speed);
        }
        TextView tvMacAddress = ViewBindings.findChildViewById(wifiInfoView, R.id.tv_mac_address);
        if (tvMacAddress == null) {
            throw missingViewException(wifiInfoView, R.id.tv_mac_address);
        }
        TextView tvWifiName = ViewBindings.findChildViewById(wifiInfoView, R.id.tv_wifi_name);
        if (tvWifiName == null) {
            throw missingViewException(wifiInfoView, R.id.tv_wifi_name);
        }
        WifiInfoBinding wifiInfo = new WifiInfoBinding((ConstraintLayout) wifiInfoView,
                tvIp, tvLinkSpeed, tvMacAddress, tvWifiName);
        return new NetInformationBinding((ConstraintLayout) root, flAd, layoutNav, network, wifiInfo);
    }

    /**
     * Builds the exception but does not throw it, so each caller writes throw itself.
     * getResourceName turns the id into a readable resource name for the message.
     */
    private static NullPointerException missingViewException(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void updateViews() {
        // Logged on every updateViews call, not only the first.
        Analytics.logEvent("Safe_a1");

        // The faster the measured speed (KB/s), the more usage categories are highlighted.
        double netSpeed = getNetSpeed();
        // One binding of the included network panel serves every branch below.
        final NetworkBinding network = ((NetInformationBinding) getBinding()).network;
        // Exact zero is also what a missing extra gives. This branch prints the literal "0KB/s",
        // not the concatenated "0.0KB/s", and leaves all four tiles dark with white text on the
        // 1b1e28 shape.
        if (netSpeed == 0) {
            network.tvNetSpeed.setText("0KB/s");

            network.tvMessage.setTextColor(Color.parseColor("#ffffff"));
            network.viewMessage.setBackgroundResource(R.drawable.shape_1b1e28_r8);

            network.tvInternet.setTextColor(Color.parseColor("#ffffff"));
            network.viewInternet.setBackgroundResource(R.drawable.shape_1b1e28_r8);

            network.tvGame.setTextColor(Color.parseColor("#ffffff"));
            network.viewGame.setBackgroundResource(R.drawable.shape_1b1e28_r8);

            network.tvVideo.setTextColor(Color.parseColor("#ffffff"));
            network.viewVideo.setBackgroundResource(R.drawable.shape_1b1e28_r8);
        } else if (getNetSpeed() > 0 && netSpeed <= 300) {
            network.tvNetSpeed.setText(getNetSpeed() + "KB/s");

            network.tvMessage.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewMessage.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvInternet.setTextColor(Color.parseColor("#ffffff"));
            network.viewInternet.setBackgroundResource(R.drawable.shape_1b1e28_r8);

            network.tvGame.setTextColor(Color.parseColor("#ffffff"));
            network.viewGame.setBackgroundResource(R.drawable.shape_1b1e28_r8);

            network.tvVideo.setTextColor(Color.parseColor("#ffffff"));
            network.viewVideo.setBackgroundResource(R.drawable.shape_1b1e28_r8);
        } else if (getNetSpeed() > 300 && netSpeed <= 1024) {
            network.tvNetSpeed.setText(getNetSpeed() + "KB/s");

            network.tvMessage.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewMessage.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvInternet.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewInternet.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvGame.setTextColor(Color.parseColor("#ffffff"));
            network.viewGame.setBackgroundResource(R.drawable.shape_1b1e28_r8);

            network.tvVideo.setTextColor(Color.parseColor("#ffffff"));
            network.viewVideo.setBackgroundResource(R.drawable.shape_1b1e28_r8);
        } else if (getNetSpeed() > 1024 && netSpeed <= 2048) {
            network.tvNetSpeed.setText(getNetSpeed() + "KB/s");

            network.tvMessage.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewMessage.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvInternet.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewInternet.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvGame.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewGame.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvVideo.setTextColor(Color.parseColor("#ffffff"));
            network.viewVideo.setBackgroundResource(R.drawable.shape_1b1e28_r8);
        } else {
            network.tvNetSpeed.setText(getNetSpeed() + "KB/s");

            network.tvMessage.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewMessage.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvInternet.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewInternet.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvGame.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewGame.setBackgroundResource(R.drawable.shape_cafb4d_r12);

            network.tvVideo.setTextColor(Color.parseColor("#CAFB4D"));
            network.viewVideo.setBackgroundResource(R.drawable.shape_cafb4d_r12);
        }


        // The second panel is filled from the live Wi-Fi state at the moment of the call, not from
        // intent extras.
        final WifiInfoBinding wifiInfo = ((NetInformationBinding) getBinding()).wifiInfo;
        // With no connected network the name is null, and setText(null) leaves the view empty.
        app.model.WifiInfo2 info = WifiServices.getConnectedWifiInfo();
        String name = info == null ? null : info.ssid;
        wifiInfo.tvWifiName.setText(name);

        int linkSpeed = 0;
        // A static manager from WifiServices that is dereferenced without a check, so it must be
        // set before updateViews runs.
        final WifiManager wifiManager = WifiServices.wifiManager;
        final android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // The link speed source depends on the API level. 29 and above use the current receive
        // rate, and older levels use getLinkSpeed. All of these report Mbps, and missing
        // connection info leaves the value at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            linkSpeed = connectionInfo == null ? 0 : connectionInfo.getRxLinkSpeedMbps();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            linkSpeed = connectionInfo == null ? 0 : connectionInfo.getRxLinkSpeedMbps();
        } else if (connectionInfo != null) {
            linkSpeed = connectionInfo.getLinkSpeed();
        }
        // The Mbps number gets an "MB" suffix, so 144 shows "144MB", and a missing connection
        // shows "0MB".
        wifiInfo.tvLinkSpeed.setText(linkSpeed + "MB");

        // Shown exactly as WifiServices returns it.
        String ipAddress = WifiServices.getIpAddress();
        wifiInfo.tvIp.setText(ipAddress);

        // The connection info is fetched again here. A null info or a null BSSID becomes an empty
        // string, so the view never receives null.
        final android.net.wifi.WifiInfo connectionInfo2 = wifiManager.getConnectionInfo();
        String macAddress = connectionInfo2 == null ? null : connectionInfo2.getBSSID();
        wifiInfo.tvMacAddress.setText(macAddress != null ? macAddress : "");
    }

    /**
     * The nav bar's back button is handled by NetInfoBackClickListener, which receives this
     * activity. The hardware back key goes through onBackPressed instead.
     */
    @Override
    public final void setListeners() {
        ((NetInformationBinding) getBinding()).layoutNav.backButton.setOnClickListener(new NetInfoBackClickListener(this));
    }

    /**
     * Sets the title and returns the nav root so the base activity can use it as its navigation
     * view.
     */
    @Override
    public final View initNav() {
        ((NetInformationBinding) getBinding()).layoutNav.titleText.setText(getString(R.string.Net_information));
        return ((NetInformationBinding) getBinding()).layoutNav.root;
    }

    /**
     * Because the Lazy caches its value, the repeated calls in updateViews all return the same
     * number and the intent is read only once.
     */
    public final double getNetSpeed() {
        return ((Number) netSpeedSource.getValue()).doubleValue();
    }

    /**
     * Supplies fromSource's value when it is first read.
     */
    private final class FromSourceSupplier extends Lambda implements Function0 {

        FromSourceSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return NetInformationActivity.this.getIntent().getStringExtra("from");
        }
    }

    /**
     * Returns a boxed Double that stays cached in netSpeedSource.
     */
    private final class NetSpeedSupplier extends Lambda implements Function0 {

        NetSpeedSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return NetInformationActivity.this.getIntent().getDoubleExtra("net_speed", 0.0);
        }
    }

    /**
     * The activity's lifecycle is passed so the ad loading is tied to this screen.
     * layout_ad_result is inflated into fl_ad with the WifiResultN position.
     */
    private final class ResumeAdAction extends Lambda implements Function0 {

        ResumeAdAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.Lifecycle lifecycle = NetInformationActivity.this.getLifecycle();
            AdPosition position = AdPosition.WifiResultN;
            LayoutInflater inflater = NetInformationActivity.this.getLayoutInflater();
            FrameLayout container = ((NetInformationBinding) NetInformationActivity.this.getBinding()).flAd;
            int layoutRes = R.layout.layout_ad_result;

            AdManager.showNativeAd(lifecycle, position, inflater, container, layoutRes);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs after the back-press ad flow. When AdCounter.count is zero or less, nothing happens and
     * the activity stays open.
     */
    private final class BackPressAction extends Lambda implements Function0 {

        BackPressAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            if (AdCounter.count > 0) {
                // The "Safe_p_5" event is logged only when the screen was opened from "wifi" and
                // the activity is about to close.
                if (Intrinsics.areEqual(fromSource.getValue(), "wifi")) {
                    Analytics.logEvent("Safe_p_5");
                }
                // Calls Activity's own back handling, not this class's override, which would start
                // the ad again and loop.
                NetInformationActivity.super.onBackPressed();
            }
            // Function0 must return a value, and Unit stands for "no result".
            return Unit.INSTANCE;
        }
    }
}
