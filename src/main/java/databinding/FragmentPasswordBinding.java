/*
 * Keeps direct references to the password dialog's views so they need no lookups. ResultHandler
 * reaches groupConnecting through this binding to clear the connecting state when the Wi-Fi result
 * screen returns.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_password, the password dialog. */
public final class FragmentPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText etPassword;
    public final FrameLayout flAd;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so
     * ResultHandler's single setVisibility covers all of them.
     */
    public final Group groupConnecting;
    public final ImageView ivConnecting;
    public final ImageView ivHide;
    public final ImageView ivRememberPassword;
    public final TextView tvCancel;
    public final TextView tvConnect;
    public final TextView tvWifiName;
    public final View viewConnecting;

    public FragmentPasswordBinding(ConstraintLayout root, EditText etPassword, FrameLayout flAd, Group groupConnecting,
            ImageView ivConnecting, ImageView ivHide, ImageView ivRememberPassword, TextView tvCancel, TextView tvConnect,
            TextView tvWifiName, View viewConnecting) {
        this.root = root;
        this.etPassword = etPassword;
        this.flAd = flAd;
        this.groupConnecting = groupConnecting;
        this.ivConnecting = ivConnecting;
        this.ivHide = ivHide;
        this.ivRememberPassword = ivRememberPassword;
        this.tvCancel = tvCancel;
        this.tvConnect = tvConnect;
        this.tvWifiName = tvWifiName;
        this.viewConnecting = viewConnecting;
    }

    /**
     * Typed View here, unlike most bindings in this package, so code that needs the
     * ConstraintLayout reads the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
