/*
 * Click listener whose kind, fixed at construction, picks both the owner's type and the action.
 * Kind 0 forwards the click to the VpnFragment's ivVpn view, so both views share one handler. Any
 * other kind sends a back press to a ServersActivity.
 */
package app.vpn.ui;

import android.view.View;

import com.renrera.valor.sfwf.vpn.ServersActivity;

import app.databinding.VpnFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the VpnFragment branch; every other value, not just 1, selects the
     * ServersActivity branch.
     */
    public final int kind;
    public final Object owner;

    public BackClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VpnFragment fragment = (VpnFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VpnFragmentBinding vpnFragmentBinding = fragment.binding;
                // A null binding means the fragment's view is not bound yet; the click then throws
                // an uninitialized-property exception instead of doing nothing.
                if (vpnFragmentBinding != null) {
                    vpnFragmentBinding.ivVpn.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ServersActivity activity = (ServersActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
