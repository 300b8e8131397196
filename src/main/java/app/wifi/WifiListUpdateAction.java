/*
 * Callback stored in WifiScanCallbacks.onWifiListUpdated. Given a new ArrayList of networks, it
 * replaces the adapter's list contents and triggers a full redraw.
 */
package app.wifi;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiListUpdateAction extends Lambda implements Function1 {
    public final WifiFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "it");
        // getValue() builds the adapter on first use, which calls requireContext(), so a first
        // call while the fragment is detached throws.
        WifiListAdapter wifiListAdapter = (WifiListAdapter) this.fragment.adapterProvider.getValue();
        wifiListAdapter.getClass();
        wifiListAdapter.wifiList.clear();
        wifiListAdapter.wifiList.addAll(arrayList);
        wifiListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public WifiListUpdateAction(WifiFragment wifiFragment) {
        super(1);
        this.fragment = wifiFragment;
    }
}
