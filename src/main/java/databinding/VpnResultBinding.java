/*
 * Holds the VPN result screen's views, with the top bar nested as layoutNav. viewNetworkTest and
 * viewNetInformation are the images for the network test and network information actions that
 * NetworkTestClickListener and VpnNetInformationClickListener handle.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of activity_vpnresult that VPNResultActivity binds. */
public final class VpnResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final ImageView icon;
    public final LayoutNavBinding layoutNav;
    public final TextView tvResult;
    public final TextView tvServer;
    public final ImageView viewNetInformation;
    public final ImageView viewNetworkTest;

    /**
     * Argument order matches the fields, and icon, viewNetInformation and viewNetworkTest are all
     * ImageViews, so mixing them up still compiles.
     */
    public VpnResultBinding(ConstraintLayout root, FrameLayout flAd, ImageView icon, LayoutNavBinding layoutNav,
            TextView tvResult, TextView tvServer, ImageView viewNetInformation, ImageView viewNetworkTest) {
        this.root = root;
        this.flAd = flAd;
        this.icon = icon;
        this.layoutNav = layoutNav;
        this.tvResult = tvResult;
        this.tvServer = tvServer;
        this.viewNetInformation = viewNetInformation;
        this.viewNetworkTest = viewNetworkTest;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
