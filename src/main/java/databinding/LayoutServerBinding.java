/*
 * Holds one server row's root and its name text, letting the list fill a row without findViewById.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout_server, one row of the server list. */
public final class LayoutServerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvServer;

    public LayoutServerBinding(ConstraintLayout root, TextView tvServer) {
        this.root = root;
        this.tvServer = tvServer;
    }

    /**
     * Narrowed to ConstraintLayout, so callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
