/*
 * Holds the top bar shared by several screens, nested in the result and network bindings and built
 * by bind in ServersActivity. bind looks up the arrow first and the title second. Every alias
 * field is assigned the same view, so a listener or text set through any name lands on one widget.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.wifi.Safe.R;

/**
 * The views of layout_nav, the top bar with a back arrow and a title. The screens call the arrow
 * ivBack, backButton or button and the title tvTitle, titleText or title: each pair of names holds
 * the same view.
 */
public final class LayoutNavBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView backButton;
    public final ImageView button;
    public final TextView tvTitle;
    public final TextView titleText;
    public final TextView title;

    public LayoutNavBinding(ConstraintLayout root, ImageView ivBack, TextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.button = ivBack;
        this.tvTitle = tvTitle;
        this.titleText = tvTitle;
        this.title = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds an inflated layout_nav; a missing view fails with its resource name. */
    public static LayoutNavBinding bind(View view) {
        // id tracks the lookup in progress, so the message below names the first missing view:
        // iv_back when both are absent.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                // The cast needs view to be layout_nav's own ConstraintLayout root, since
                // findChildViewById only searches its children.
                return new LayoutNavBinding((ConstraintLayout) view, ivBack, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
