/*
 * Holds the views of the VPN page. The three getters add no state: each returns one of the fields,
 * so both naming schemes reach the same view object, and a change made through one name is seen
 * through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_v_p_n. The Java handlers name them ivVpn, layoutVpn and tvProgress; the
 * fragment reads the same views as icon, viewConnect and tvState.
 */
public final class VpnFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final ImageView ivVpn;
    public final ImageView ivAnim;
    public final TextView tvServer;
    public final TextView tvProgress;
    /**
     * Typed as a plain View, so callers can use only View methods on it, such as click listeners
     * and visibility.
     */
    public final View layoutVpn;

    public VpnFragmentBinding(ConstraintLayout root, FrameLayout flAd, ImageView ivVpn, ImageView ivAnim,
            TextView tvServer, TextView tvProgress, View layoutVpn) {
        this.root = root;
        this.flAd = flAd;
        this.ivVpn = ivVpn;
        this.ivAnim = ivAnim;
        this.tvServer = tvServer;
        this.tvProgress = tvProgress;
        this.layoutVpn = layoutVpn;
    }

    /**
     * Returns ConstraintLayout, which is narrower than ViewBinding's View, so callers get the
     * layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public ImageView getIcon() {
        return ivVpn;
    }

    public View getViewConnect() {
        return layoutVpn;
    }

    public TextView getTvState() {
        return tvProgress;
    }
}
