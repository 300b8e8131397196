/*
 * An activity-result callback that ignores the result code and data, so any return from the
 * launched screen hides the password dialog's connecting group.
 */
package result;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.wifi.connect.PasswordDialog;

/**
 * Runs when the user comes back from the Wi-Fi result screen to a password dialog that is still
 * open (the attempt failed): the connecting spinner goes away, so the user can try again.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final PasswordDialog dialog;

    public ResultHandler(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // With no binding there is nothing to hide, so the result is dropped.
        if (dialog.binding != null) {
            dialog.binding.groupConnecting.setVisibility(View.GONE);
        }
    }
}
