/*
 * Holds the main screen's two tab titles, their line views and the pager. The tab listeners cast
 * the activity's binding to this class to move viewPager.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The views of activity_main that MainActivity binds. */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvVpnTitle;
    public final TextView tvWifiTitle;
    /**
     * Indices follow MainPagerAdapter's list: WifiTabClickListener selects 0 and
     * VpnTabClickListener selects 1.
     */
    public final ViewPager2 viewPager;
    public final View viewTop;
    public final View viewVpnLine;
    public final View viewWifiLine;

    public MainBinding(ConstraintLayout root, TextView tvVpnTitle, TextView tvWifiTitle, ViewPager2 viewPager,
            View viewTop, View viewVpnLine, View viewWifiLine) {
        this.root = root;
        this.tvVpnTitle = tvVpnTitle;
        this.tvWifiTitle = tvWifiTitle;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
        this.viewVpnLine = viewVpnLine;
        this.viewWifiLine = viewWifiLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
