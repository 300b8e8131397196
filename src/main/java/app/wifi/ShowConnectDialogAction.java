package app.wifi;

import app.model.WifiInfo2;
import kotlin.Unit;

/**
 * Used as OverlayPermissionDialog.onConfirm. It carries the tapped network until confirmation and
 * does not recheck the overlay permission.
 */
public final class ShowConnectDialogAction extends jc.l_2 implements ic.a_2 {
    public final WifiFragment fragment;
    public final WifiInfo2 wifi;


    @Override
    public final Object c() {
        WifiFragment.showConnectDialog(this.fragment, this.wifi);
        return Unit.INSTANCE;
    }

    public ShowConnectDialogAction(WifiFragment wifiFragment, WifiInfo2 wifiInfo2) {
        super(0);
        this.fragment = wifiFragment;
        this.wifi = wifiInfo2;
    }
}
