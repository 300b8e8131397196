/*
 * Click listener whose kind selects the action. Kind 0 opens ServersActivity from the VpnFragment
 * through its vpnResultLauncher, so the result is delivered to the fragment's registered callback.
 * Any other kind runs MainActivity.showVpnPage, if it is set, and then closes the owning
 * WifiResultActivity.
 */
package app.vpn.ui;

import android.content.Intent;
import android.view.View;

import com.renrera.valor.sfwf.main.MainActivity;
import com.renrera.valor.sfwf.result.WifiResultActivity;
import com.renrera.valor.sfwf.vpn.ServersActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public NavigationClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VpnFragment fragment = (VpnFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Launched through the launcher rather than startActivity, so the returned result
                // code reaches the fragment's result callback.
                fragment.vpnResultLauncher.launch(new Intent(fragment.requireActivity(), ServersActivity.class));
                return;
            default:
                WifiResultActivity activity = (WifiResultActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.functions.Function0 showVpnPage = MainActivity.showVpnPage;
                // showVpnPage is a static that may be unset; the activity finishes either way.
                if (showVpnPage != null) {
                    showVpnPage.invoke();
                }
                activity.finish();
                return;
        }
    }
}
