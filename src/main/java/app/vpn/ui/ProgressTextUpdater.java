/*
 * Turns each observed progress value into the fragment's progress label. The Disconnecting or
 * Connecting text is chosen from the current ServerState, and the percentage is filled in.
 */
package app.vpn.ui;

import android.widget.TextView;

import com.easy.wifi.Safe.R;


import app.databinding.VpnFragmentBinding;
import app.server.ServerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.shadowsocks.bg.BaseService;

public final class ProgressTextUpdater extends Lambda implements Function1 {
    public final VpnFragment fragment;

    public ProgressTextUpdater(VpnFragment vpnFragment) {
        super(1);
        this.fragment = vpnFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Integer progress = (Integer) obj;
        // A null progress value is skipped, and the label keeps its last text.
        if (progress != null) {
            VpnFragment vpnFragment = this.fragment;
            int intValue = progress.intValue();
            VpnFragmentBinding vpnFragmentBinding = vpnFragment.binding;
            if (vpnFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = vpnFragmentBinding.tvProgress;
            ServerState.Companion.getClass();
            // Only the Stopping state picks Disconnecting; every other state picks Connecting.
            String s = vpnFragment.getString(ServerState.state == BaseService.State.Stopping ? R.string.Disconnecting : R.string.Connecting);
            Intrinsics.checkNotNullExpressionValue(s, "getString(if (VPNHelper.\u2026else R.string.Connecting)");
            // The number gets a percent sign before formatting. For example, a progress of 42
            // passes the string "42%" as the single argument to the resource's format pattern.
            String format = String.format(s, intValue + "%");
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
        return Unit.INSTANCE;
    }
}
