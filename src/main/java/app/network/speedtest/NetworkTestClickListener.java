/*
 * Click listener that routes every click on its view to NetworkTestActivity.onBackPressed, so the
 * view behaves like a back button.
 */
package app.network.speedtest;

import android.view.View;

import com.renrera.valor.sfwf.network.NetworkTestActivity;

public final class NetworkTestClickListener implements View.OnClickListener {
    public final NetworkTestActivity activity;

    public NetworkTestClickListener(NetworkTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
