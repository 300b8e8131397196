package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import analytics.tba.TbaParams;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityAvailableCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        ConnectivityManager connectivityManager = AdCounter.connectivityManager;
        // Each time any network becomes available, NetworkAvailableJob is launched and IP info is
        // fetched again.
        e.b_2.n(AdLifecycleHelper.scope, null, new NetworkAvailableJob(null), 3);
        TbaParams.INSTANCE.getClass();
        TbaParams.getIpJob();
    }
}
