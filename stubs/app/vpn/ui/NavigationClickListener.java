// Temporary scaffold for src/main/java/app/vpn/ui/NavigationClickListener.java while it is still held
// out (VPN area): the Wi-Fi result screen's kind (1), which switches the main screen to the VPN page
// and closes the result screen, as the real class does. It is deleted as soon as the real class
// compiles.
package app.vpn.ui;

import android.app.Activity;
import android.view.View;

import com.renrera.valor.sfwf.main.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public NavigationClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.showVpnPage != null) {
            MainActivity.showVpnPage.invoke();
        }
        ((Activity) owner).finish();
    }
}
