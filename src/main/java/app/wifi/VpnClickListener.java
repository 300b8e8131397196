/*
 * Click handler for the VPN button. It logs "Safe_ten_2" and runs MainActivity.showVpnPage when
 * that hook is set; with a null hook the click only logs.
 */
package app.wifi;

import android.view.View;

import app.analytics.Analytics;
import com.renrera.valor.sfwf.main.MainActivity;

public final class VpnClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        Analytics.logEvent("Safe_ten_2");
        kotlin.jvm.functions.Function0 vpnAction = MainActivity.showVpnPage;
        if (vpnAction != null) {
            vpnAction.invoke();
        }
    }
}
