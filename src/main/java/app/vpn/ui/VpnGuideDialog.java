/*
 * Shows a non-cancellable guide dialog before a VPN connection. Static fields hold the shown
 * dialog and the action to run after connecting; the click listeners read both and reset them to
 * null. onCreateView binds the layout. onViewCreated then sets the countdown text, shows
 * tvSkipForbid in place of tvSkip, starts the countdown coroutine and wires the skip and connect
 * listeners. The permission launcher is registered in the constructor, before the fragment is
 * created.
 */
package app.vpn.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.easy.wifi.Safe.R;


import app.callback.VpnPermissionCallback;
import app.databinding.VpnGuideBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VpnGuideDialog extends DialogFragment {
    /**
     * Static, so only one guide dialog is tracked at a time; a new assignment replaces the
     * previous one.
     */
    public static VpnGuideDialog instance;
    /**
     * The connect button runs this once VPN permission is already granted, and the skip button
     * clears it without running it.
     */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> pendingAction;
    public VpnGuideBinding binding;
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> vpnPermissionLauncher;

    public VpnGuideDialog() {
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must be called before the fragment reaches CREATED, which is
        // why it runs in the constructor and is kept in a final field.
        vpnPermissionLauncher = registerForActivityResult(contract, new VpnPermissionCallback(this));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect here because onCreate runs before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Safe_Dialog);
        setCancelable(false);
        // When the dialog exists, setCancelable(false) keeps back presses from closing it, leaving the
        // skip and connect buttons as the ways out.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_vpn_guide, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the exact missing view;
        // for example, a layout without tv_skip fails with that view's resource name.
        int i = R.id.connect;
        TextView connect = ViewBindings.findChildViewById(inflate, R.id.connect);
        if (connect != null) {
            i = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(inflate, R.id.icon);
            if (icon != null) {
                i = R.id.tv_skip;
                TextView tvSkip = ViewBindings.findChildViewById(inflate, R.id.tv_skip);
                if (tvSkip != null) {
                    i = R.id.tv_skip_forbid;
                    TextView tvSkipForbid = ViewBindings.findChildViewById(inflate, R.id.tv_skip_forbid);
                    if (tvSkipForbid != null) {
                        // Reached only when all four views exist; binding is set here, before
                        // onViewCreated reads it.
                        this.binding = new VpnGuideBinding((ConstraintLayout) inflate, connect, tvSkip, tvSkipForbid);
                        return inflate;
                    }
                }
            }
        }
        // Fails at once with the missing view's resource name instead of returning a partly bound
        // layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        VpnGuideBinding vpnGuideBinding = this.binding;
        if (vpnGuideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = vpnGuideBinding.tvSkipForbid;
        String s = getString(R.string.skip1);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.skip1)");
        // Fills the skip1 pattern with the string "3" as the starting countdown text.
        String format = String.format(s, "3");
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        VpnGuideBinding vpnGuideBinding2 = this.binding;
        if (vpnGuideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = vpnGuideBinding2.tvSkip;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSkip");
        // tvSkip starts gone and tvSkipForbid visible, so the usable skip button is hidden at first.
        textView2.setVisibility(View.GONE);
        VpnGuideBinding vpnGuideBinding3 = this.binding;
        if (vpnGuideBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = vpnGuideBinding3.tvSkipForbid;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvSkipForbid");
        textView3.setVisibility(View.VISIBLE);
        // launchWhenStarted runs the countdown only while the dialog is at least STARTED and
        // suspends it when the dialog stops; the lifecycle scope cancels it on destroy.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        VpnGuideSkipCountdown countdown = new VpnGuideSkipCountdown(this, null);
        scope.launchWhenStarted(countdown);
        VpnGuideBinding vpnGuideBinding4 = this.binding;
        if (vpnGuideBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached last, after the initial text and visibility are set.
        vpnGuideBinding4.tvSkip.setOnClickListener(new GuideDismissClickListener());
        VpnGuideBinding vpnGuideBinding5 = this.binding;
        if (vpnGuideBinding5 != null) {
            // Kind 0 selects the connect branch of GuideActionClickListener, with this dialog as
            // the owner.
            vpnGuideBinding5.connect.setOnClickListener(new GuideActionClickListener(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
