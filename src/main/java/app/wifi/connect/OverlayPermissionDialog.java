/*
 * A DialogFragment whose layout offers cancel and confirm. onConfirm is a public field the caller
 * sets before showing the dialog; if it is null, confirm still opens the setting and closes the
 * dialog.
 */
package app.wifi.connect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.easy.wifi.Safe.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks for the "display over other apps" permission before the password dialog opens. Confirm
 * opens the system setting and then runs onConfirm; Cancel only closes.
 */
public final class OverlayPermissionDialog extends DialogFragment {
    public Function0 onConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, which is what lets the theme
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.Password_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_overlay_permission, container, false);
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the state has
        // been saved.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException ignored) {
                // No settings screen for it on this device: go on without.
            }
            // onConfirm runs as soon as startActivity returns, not when the user comes back, so it
            // cannot tell whether the permission was granted.
            dismissAllowingStateLoss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        return view;
    }
}
