/*
 * Groups the network information screen's ad container with three nested bindings, so the top bar,
 * network block and Wi-Fi details are reached as layoutNav, network and wifiInfo.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The views of activity_net_infomation that NetInformationActivity binds. */
public final class NetInformationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final LayoutNavBinding layoutNav;
    public final NetworkBinding network;
    public final WifiInfoBinding wifiInfo;

    public NetInformationBinding(ConstraintLayout root, FrameLayout flAd, LayoutNavBinding layoutNav, NetworkBinding network, WifiInfoBinding wifiInfo) {
        this.root = root;
        this.flAd = flAd;
        this.layoutNav = layoutNav;
        this.network = network;
        this.wifiInfo = wifiInfo;
    }

    /**
     * Returns only the outer root, and each nested binding keeps its own root inside it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
