package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import analytics.tba.TbaParams;
import kotlin.jvm.internal.Intrinsics;

public final class WifiAvailableCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        ConnectivityManager connectivityManager = AdCounter.connectivityManager;
        // Same handling as the general callback: a network that becomes available starts
        // NetworkAvailableJob and a new IP fetch.
        e.b_2.n(AdLifecycleHelper.scope, null, new NetworkAvailableJob(null), 3);
        TbaParams.INSTANCE.getClass();
        TbaParams.getIpJob();
    }
}
