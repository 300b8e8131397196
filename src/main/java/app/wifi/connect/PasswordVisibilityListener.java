/*
 * Click handler for the eye icon. It flips the dialog's passwordHidden flag, switches the password
 * field between masked and plain text, swaps the eye icon to match, and moves the cursor to the
 * end.
 */
package app.wifi.connect;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.easy.wifi.Safe.R;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentPasswordBinding;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final PasswordDialog dialog;

    public PasswordVisibilityListener(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PasswordDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Hidden to shown: HideReturnsTransformationMethod displays the characters as typed, and
        // the green eye marks visible text.
        if (dialog.passwordHidden) {
            dialog.passwordHidden = false;
            FragmentPasswordBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            FragmentPasswordBinding binding1 = dialog.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.ivHide.setImageResource(R.drawable.icon_eye_green);
        } else {
            dialog.passwordHidden = true;
            FragmentPasswordBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivHide.setImageResource(R.drawable.icon_eye_black);
            FragmentPasswordBinding binding1 = dialog.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        FragmentPasswordBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This runs after either branch, so the cursor ends after the last character whichever way
        // the field was switched.
        EditText passwordInput = binding.etPassword;
        passwordInput.setSelection(passwordInput.getText().length());
    }
}
