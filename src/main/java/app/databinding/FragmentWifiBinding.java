/*
 * Holds direct references to the views of the Wi-Fi page, so the page reaches them without
 * findViewById. The constructor only stores what it is given, and getRoot returns the top
 * ConstraintLayout, which is the view the page shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_wifi that the Wi-Fi page uses. */
public final class FragmentWifiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    /**
     * This is a ConstraintLayout Group: changing its visibility changes that of every view it
     * references, so the views it groups show or hide together.
     */
    public final Group groupConnectedView;
    public final ImageView ivWifiState;
    public final RecyclerView rlvWifi;
    public final TextView tvConnectState;
    public final TextView tvConnectedWifiInfo;
    public final TextView tvStateTip;
    public final ImageView viewNetInformation;
    public final ImageView viewNetworkTest;
    public final ImageView viewVpn;

    /**
     * Each view is stored as given, with no null checks, so every argument has to come from the
     * inflated layout.
     */
    public FragmentWifiBinding(ConstraintLayout root, FrameLayout flAd, Group groupConnectedView, ImageView ivWifiState,
            RecyclerView rlvWifi, TextView tvConnectState, TextView tvConnectedWifiInfo, TextView tvStateTip,
            ImageView viewNetInformation, ImageView viewNetworkTest, ImageView viewVpn) {
        this.root = root;
        this.flAd = flAd;
        this.groupConnectedView = groupConnectedView;
        this.ivWifiState = ivWifiState;
        this.rlvWifi = rlvWifi;
        this.tvConnectState = tvConnectState;
        this.tvConnectedWifiInfo = tvConnectedWifiInfo;
        this.tvStateTip = tvStateTip;
        this.viewNetInformation = viewNetInformation;
        this.viewNetworkTest = viewNetworkTest;
        this.viewVpn = viewVpn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
