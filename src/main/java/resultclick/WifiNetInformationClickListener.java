package resultclick;

import android.content.Intent;
import android.view.View;

import com.renrera.valor.sfwf.network.NetTestActivity;
import com.renrera.valor.sfwf.result.WifiResultActivity;

import app.advert.AdManager;
import app.advert.AdPosition;
import app.network.AdCounter;

/** Opens the network screen as "net_information" from the Wi-Fi result screen, behind the EnterI ad. */
public final class WifiNetInformationClickListener implements View.OnClickListener {
    public final WifiResultActivity activity;

    public WifiNetInformationClickListener(WifiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.showAd(activity, AdPosition.EnterI, () -> {
            if (AdCounter.count > 0) {
                activity.startActivity(new Intent(activity, NetTestActivity.class).putExtra("type", "net_information").putExtra("from", "wifi"));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
