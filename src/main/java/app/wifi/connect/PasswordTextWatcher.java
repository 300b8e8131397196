/*
 * Text watcher on the password field. The first change after it is attached logs Safe_s1 once.
 * While rememberPassword is true, every change saves the field's full current text under the
 * network name.
 */
package app.wifi.connect;

import android.text.Editable;
import android.text.TextWatcher;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.network.SafeWifiPrefs;

import databinding.FragmentPasswordBinding;

public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
        PasswordDialog dialog = this.dialog;
        // hasEdited lives on the dialog, so Safe_s1 fires once per dialog instance however many
        // edits follow.
        if (!dialog.hasEdited) {
            dialog.hasEdited = true;
            Analytics.logEvent("Safe_s1");
        }
        PasswordDialog dialog1 = this.dialog;
        if (dialog1.rememberPassword) {
            String wifiName = dialog1.wifiItem.name;
            FragmentPasswordBinding binding = dialog1.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The whole field is stored, not only the changed part. Clearing the field stores an
            // empty string, which onViewCreated later reads as no remembered password.
            SafeWifiPrefs.putString(wifiName, binding.etPassword.getText().toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PasswordTextWatcher(PasswordDialog dialog) {
        this.dialog = dialog;
    }
}
