/*
 * Holds the Wi-Fi detail text views, nested in NetInformationBinding as wifiInfo, so the
 * information screen fills IP, link speed, MAC address and name without lookups.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The Wi-Fi details of layout_wifi_info. */
public final class WifiInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvIp;
    public final TextView tvLinkSpeed;
    public final TextView tvMacAddress;
    public final TextView tvWifiName;

    /**
     * All four are TextViews in field order, so swapped arguments compile but fill the wrong view.
     */
    public WifiInfoBinding(ConstraintLayout root, TextView tvIp, TextView tvLinkSpeed, TextView tvMacAddress, TextView tvWifiName) {
        this.root = root;
        this.tvIp = tvIp;
        this.tvLinkSpeed = tvLinkSpeed;
        this.tvMacAddress = tvMacAddress;
        this.tvWifiName = tvWifiName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
