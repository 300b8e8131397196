/*
 * Holds one owner object shared by two unrelated callbacks, each casting it to its own type. As an
 * activity-result callback, it starts the VPN for a VpnFragment owner. As a task continuation, it
 * returns an already completed task that carries the owner.
 */
package app.vpn.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultCallbackHolder implements ActivityResultCallback, s0.d_2, SuccessContinuation {
    /**
     * Its type must match the interface actually used; the wrong owner makes the cast throw
     * ClassCastException.
     */
    public final Object owner;

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        VpnFragment owner = (VpnFragment) this.owner;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only a RESULT_OK result logs the event and starts the VPN. Every other result is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Analytics.logEvent("Safe_six_4");
            owner.startVpnIfNetworkAvailable();
        }
    }

    public ResultCallbackHolder(Object obj) {
        this.owner = obj;
    }

    @Override // SuccessContinuation
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 owner = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.owner;
        sa.f_2 config = (sa.f_2) obj;
        // Tasks.forResult gives a task that has already succeeded, so anything chained after it
        // receives the owner immediately.
        return Tasks.forResult(owner);
    }
}
