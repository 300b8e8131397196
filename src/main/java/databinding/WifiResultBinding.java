/*
 * Holds the Wi-Fi result screen's views, with the top bar nested as layoutNav. tvAction is the
 * action WifiActionClickListener handles, which only finishes, and viewNetworkTest and
 * viewNetInformation go with the two Wi-Fi network listeners. viewVpn has no counterpart in
 * VpnResultBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of activity_wifi_result, the Wi-Fi connect result screen. */
public final class WifiResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final ImageView ivIcon;
    public final LayoutNavBinding layoutNav;
    public final TextView tvAction;
    public final TextView tvResult;
    public final TextView tvWifiName;
    public final ImageView viewNetInformation;
    public final ImageView viewNetworkTest;
    public final ImageView viewVpn;

    /**
     * Four ImageViews and three TextViews sit among the arguments in field order, so a swap
     * between two of the same type compiles but binds the wrong view.
     */
    public WifiResultBinding(ConstraintLayout root, FrameLayout flAd, ImageView ivIcon, LayoutNavBinding layoutNav,
            TextView tvAction, TextView tvResult, TextView tvWifiName, ImageView viewNetInformation,
            ImageView viewNetworkTest, ImageView viewVpn) {
        this.root = root;
        this.flAd = flAd;
        this.ivIcon = ivIcon;
        this.layoutNav = layoutNav;
        this.tvAction = tvAction;
        this.tvResult = tvResult;
        this.tvWifiName = tvWifiName;
        this.viewNetInformation = viewNetInformation;
        this.viewNetworkTest = viewNetworkTest;
        this.viewVpn = viewVpn;
    }

    /**
     * Typed View, so code that needs the ConstraintLayout reads root instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
