/*
 * Click listener built with a NetTestActivity that it stores but never uses, so clicks on its view
 * have no effect at all.
 */
package app.network.speedtest;

import android.view.View;

import com.renrera.valor.sfwf.network.NetTestActivity;

public final class NetTestClickListener implements View.OnClickListener {
    public final NetTestActivity activity;

    public NetTestClickListener(NetTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Consumes the click without doing anything.
    }
}
