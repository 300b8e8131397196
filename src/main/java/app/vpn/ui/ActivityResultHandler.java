/*
 * Serves two unrelated callbacks through one owner object, which each callback casts to its own
 * type. As an activity-result callback, it treats the owner as a VpnFragment and turns the
 * connection on only for result code 4112. As a task success listener, it passes the owner, cast
 * to RemoteConfigManager, together with the Boolean result to RemoteConfigManager.a.
 */
package app.vpn.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.perf.config.RemoteConfigManager;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ActivityResultHandler implements ActivityResultCallback, OnSuccessListener {
    /**
     * Cast differently in each callback, so the object given to the constructor must match the
     * callback it is registered for, or a ClassCastException follows.
     */
    public final Object owner;

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        VpnFragment owner = (VpnFragment) this.owner;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (result.getResultCode() == 4112) {
            owner.toggleConnection(true);
        }
    }

    public ActivityResultHandler(Object obj) {
        this.owner = obj;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.owner, (Boolean) obj);
    }
}
