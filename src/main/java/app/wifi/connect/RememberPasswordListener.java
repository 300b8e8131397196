/*
 * Click handler for the remember-password toggle. It flips rememberPassword, updates the check
 * icon and writes to SafeWifiPrefs under the network name. Turning remembering off writes an empty
 * string, and turning it on writes the current field text.
 */
package app.wifi.connect;

import android.view.View;

import com.easy.wifi.Safe.R;

import kotlin.jvm.internal.Intrinsics;

import app.network.SafeWifiPrefs;

import databinding.FragmentPasswordBinding;

public final class RememberPasswordListener implements View.OnClickListener {
    public final PasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        PasswordDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Turning off stores an empty string instead of removing the entry. onViewCreated treats
        // an empty value as not remembered, so the field starts blank next time.
        if (dialog.rememberPassword) {
            dialog.rememberPassword = false;
            FragmentPasswordBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivRememberPassword.setImageResource(R.drawable.icon_select);
            SafeWifiPrefs.putString(dialog.wifiItem.name, "");
        } else {
            dialog.rememberPassword = true;
            FragmentPasswordBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivRememberPassword.setImageResource(R.drawable.icon_selected);
            String wifiName = dialog.wifiItem.name;
            FragmentPasswordBinding binding1 = dialog.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Saves the text present at this moment. Later edits are saved by PasswordTextWatcher
            // for as long as rememberPassword stays true.
            SafeWifiPrefs.putString(wifiName, binding1.etPassword.getText().toString());
        }
    }

    public RememberPasswordListener(PasswordDialog dialog) {
        this.dialog = dialog;
    }
}
