/*
 * Holds the views of one list row: the root ConstraintLayout, which getRoot returns as the row's
 * view, and tvWifi, the AppCompatTextView the row's text goes into.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of item_wifi, one row of the Wi-Fi list. */
public final class ItemWifiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvWifi;

    public ItemWifiBinding(ConstraintLayout root, AppCompatTextView tvWifi) {
        this.root = root;
        this.tvWifi = tvWifi;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
