/*
 * Holds the guide dialog's views: the root ConstraintLayout, which getRoot returns without a cast,
 * and three TextViews (connect, tvSkip and tvSkipForbid), all stored by the constructor exactly as
 * given.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_vpn_guide that VpnGuideDialog binds. */
public final class VpnGuideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView connect;
    public final TextView tvSkip;
    public final TextView tvSkipForbid;

    public VpnGuideBinding(ConstraintLayout root, TextView connect, TextView tvSkip, TextView tvSkipForbid) {
        this.root = root;
        this.connect = connect;
        this.tvSkip = tvSkip;
        this.tvSkipForbid = tvSkipForbid;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
