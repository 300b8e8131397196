/*
 * Reacts to each network becoming available by launching NetworkAvailableJob in the shared
 * AdLifecycleHelper scope and then calling TbaParams.getIpJob.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import analytics.tba.TbaParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectivityAvailableCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // launch returns at once, and the job runs in AdLifecycleHelper.scope rather than being
        // tied to this callback.
        BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkAvailableJob(null));
        TbaParams.INSTANCE.getClass();
        TbaParams.getIpJob();
    }
}
