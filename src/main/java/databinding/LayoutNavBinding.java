package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout_nav, the screens' top bar: back button (ivBack, also named backButton) and title. */
public final class LayoutNavBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView backButton;
    public final TextView titleText;

    private LayoutNavBinding(ConstraintLayout root, ImageView ivBack, TextView titleText) {
        this.root = root;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.titleText = titleText;
    }

    public static LayoutNavBinding bind(View view) {
        return new LayoutNavBinding((ConstraintLayout) view, view.findViewById(com.easy.wifi.Safe.R.id.iv_back),
                view.findViewById(com.easy.wifi.Safe.R.id.tv_title));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
