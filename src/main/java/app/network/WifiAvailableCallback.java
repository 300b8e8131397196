/*
 * On each onAvailable, launches NetworkAvailableJob in AdLifecycleHelper.scope and triggers
 * TbaParams.getIpJob. The networks that reach it depend only on the request it is registered with.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import analytics.tba.TbaParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WifiAvailableCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // Each availability event starts a new job; repeated events are not merged here.
        BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkAvailableJob(null));
        TbaParams.INSTANCE.getClass();
        TbaParams.getIpJob();
    }
}
