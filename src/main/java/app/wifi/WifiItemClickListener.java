package app.wifi;

import android.view.View;

/**
 * Handles a row tap. It does nothing while the adapter's onItemClick is null.
 */
public final class WifiItemClickListener implements View.OnClickListener {
    public final WifiListAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View view) {
        WifiListAdapter wifiListAdapter = this.adapter;
        // The index is fixed at bind time, so the list must still hold that position when the row
        // is tapped.
        int i = this.position;
        jc.k_2.e("this$0", wifiListAdapter);
        ic.l_2 function1 = wifiListAdapter.onItemClick;
        if (function1 != null) {
            Object wifi = wifiListAdapter.wifiList.get(i);
            jc.k_2.d("wifiList[position]", wifi);
            function1.j(wifi);
        }
    }

    public WifiItemClickListener(WifiListAdapter wifiListAdapter, int i) {
        this.adapter = wifiListAdapter;
        this.position = i;
    }
}
