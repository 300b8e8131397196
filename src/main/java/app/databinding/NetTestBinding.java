/*
 * Holds the views of the network test screen. layoutNav is the nested binding of the included
 * navigation layout, so its own views are reached through it. getRoot is narrowed to
 * ConstraintLayout, which Java allows as a covariant return.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.LayoutNavBinding;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_net_test that NetTestActivity binds. curPro is tvProgress under the name
 * the progress animators use.
 */
public final class NetTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final LayoutNavBinding layoutNav;
    public final TextView tvProgress;
    public final TextView curPro;
    public final TextView tvTip;
    public final TextView tvType;

    public NetTestBinding(ConstraintLayout root, ImageView icon, LayoutNavBinding layoutNav, TextView tvProgress, TextView tvTip, TextView tvType) {
        this.root = root;
        this.icon = icon;
        this.layoutNav = layoutNav;
        this.tvProgress = tvProgress;
        // curPro and tvProgress hold the same TextView, so text set through either name shows in
        // that one view; the constructor takes it only once.
        this.curPro = tvProgress;
        this.tvTip = tvTip;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
