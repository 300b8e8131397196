/*
 * Per-row click handler created in WifiListAdapter.onBindViewHolder. It captures the bound
 * position and passes the WifiInfo2 at that index to the adapter's onItemClick, if one is set.
 */
package app.wifi;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WifiItemClickListener implements View.OnClickListener {
    public final WifiListAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View view) {
        WifiListAdapter wifiListAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(wifiListAdapter, "this$0");
        Function1 function1 = wifiListAdapter.onItemClick;
        if (function1 != null) {
            // The position is fixed at bind time but the list is read at click time, so an index
            // past the current size throws IndexOutOfBoundsException.
            Object wifi = wifiListAdapter.wifiList.get(i);
            Intrinsics.checkNotNullExpressionValue(wifi, "wifiList[position]");
            function1.invoke(wifi);
        }
    }

    public WifiItemClickListener(WifiListAdapter wifiListAdapter, int i) {
        this.adapter = wifiListAdapter;
        this.position = i;
    }
}
