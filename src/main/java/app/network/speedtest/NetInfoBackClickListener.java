/*
 * Click listener that sends every click on its view to the NetInformationActivity's back handling,
 * so the view acts like the back button.
 */
package app.network.speedtest;

import android.view.View;

import com.renrera.valor.sfwf.network.NetInformationActivity;

public final class NetInfoBackClickListener implements View.OnClickListener {
    public final NetInformationActivity activity;

    public NetInfoBackClickListener(NetInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
