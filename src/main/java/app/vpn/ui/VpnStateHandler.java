/*
 * Maps each BaseService.State it receives onto the VPN screen, and acts only while the fragment is
 * resumed. The state's ordinal picks one of five branches. Ordinal 0 shows a failure message and
 * resets to idle. Ordinals 1 and 3 disable the buttons and start the connecting or disconnecting
 * animation at 0%. Ordinal 2 shows the connected state and ordinal 4 the idle state, and each of
 * these two then queues its result screen through AdLifecycleHelper.runWhenReady. Any other
 * ordinal changes nothing.
 */
package app.vpn.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.easy.wifi.Safe.R;


import app.databinding.VpnFragmentBinding;
import app.network.AdLifecycleHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.shadowsocks.bg.BaseService;

public final class VpnStateHandler extends Lambda implements Function1 {
    public final VpnFragment fragment;

    public VpnStateHandler(VpnFragment vpnFragment) {
        super(1);
        this.fragment = vpnFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // States are matched by ordinal, so the branches depend on the enum's declaration order;
        // reordering BaseService.State would remap every branch.
        BaseService.State it = (BaseService.State) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // only react while the fragment is resumed
        if (this.fragment.isResumed()) {
            // A state that arrives while the fragment is not resumed is dropped, not replayed
            // later, so the screen keeps its previous look until the next state.
            int ordinal = it.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Ordinal 3 follows the same steps as ordinal 1 with the disconnect
                        // resources: buttons off, new icons and background, animation view shown,
                        // Disconnecting at 0% in #E9E9E9, then startAnim.
                        if (ordinal == 3) {
                            VpnFragment host = this.fragment;
                            // No branch in this handler turns the buttons back on directly.
                            host.setButtonsEnabled(false);
                            VpnFragmentBinding vpnFragmentBinding = host.binding;
                            // Each binding read is checked separately, so a binding that is
                            // missing at any step throws there after the earlier changes have
                            // already been applied.
                            if (vpnFragmentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // While disconnecting, the main button shows the connected icon; the
                            // connecting branch does the reverse.
                            vpnFragmentBinding.ivVpn.setImageResource(R.drawable.icon_vpn_connected);
                            VpnFragmentBinding vpnFragmentBinding2 = host.binding;
                            if (vpnFragmentBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            vpnFragmentBinding2.layoutVpn.setBackgroundResource(R.drawable.shape_1e2233_r24);
                            VpnFragmentBinding vpnFragmentBinding3 = host.binding;
                            if (vpnFragmentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            vpnFragmentBinding3.ivAnim.setImageResource(R.drawable.icon_disconnecting);
                            VpnFragmentBinding vpnFragmentBinding4 = host.binding;
                            if (vpnFragmentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = vpnFragmentBinding4.ivAnim;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivAnim");
                            imageView.setVisibility(View.VISIBLE);
                            VpnFragmentBinding vpnFragmentBinding5 = host.binding;
                            if (vpnFragmentBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The label restarts at 0% using the same Disconnecting pattern that
                            // ProgressTextUpdater later fills with live values.
                            String s = host.getString(R.string.Disconnecting);
                            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.Disconnecting)");
                            String format = String.format(s, "0%");
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            vpnFragmentBinding5.tvProgress.setText(format);
                            VpnFragmentBinding vpnFragmentBinding6 = host.binding;
                            if (vpnFragmentBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            vpnFragmentBinding6.tvProgress.setTextColor(Color.parseColor("#E9E9E9"));
                            // startAnim comes last, after the animation view is visible and its
                            // image is set.
                            host.startAnim();
                        } else if (ordinal == 4) {
                            // The screen resets to idle at once; only the result screen and the ad
                            // wait.
                            this.fragment.showIdleState();
                            // The result screen and ad are handed to
                            // AdLifecycleHelper.runWhenReady rather than run inline here.
                            AdLifecycleHelper.runWhenReady(this.fragment, new DisconnectedResultAction(this.fragment));
                        }
                    } else {
                        // Ordinal 2 shows the connected visuals, then hands the isConnected true
                        // result screen to runWhenReady.
                        this.fragment.showConnectedState();
                        AdLifecycleHelper.runWhenReady(this.fragment, new ConnectedResultAction(this.fragment));
                    }
                } else {
                    // Ordinal 1 sets up connecting: the disconnect icon on the main button, the
                    // cafb4d background shape, the connecting image in the animation view and
                    // Connecting at 0%.
                    VpnFragment host = this.fragment;
                    host.setButtonsEnabled(false);
                    VpnFragmentBinding vpnFragmentBinding7 = host.binding;
                    if (vpnFragmentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    vpnFragmentBinding7.ivVpn.setImageResource(R.drawable.icon_vpn_disconnect);
                    VpnFragmentBinding vpnFragmentBinding8 = host.binding;
                    if (vpnFragmentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    vpnFragmentBinding8.layoutVpn.setBackgroundResource(R.drawable.shape_cafb4d_r24);
                    VpnFragmentBinding vpnFragmentBinding9 = host.binding;
                    if (vpnFragmentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    vpnFragmentBinding9.ivAnim.setImageResource(R.drawable.icon_connecting);
                    VpnFragmentBinding vpnFragmentBinding10 = host.binding;
                    if (vpnFragmentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView2 = vpnFragmentBinding10.ivAnim;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivAnim");
                    // ivAnim is made visible in both transition branches; no branch in this
                    // handler hides it.
                    imageView2.setVisibility(View.VISIBLE);
                    VpnFragmentBinding vpnFragmentBinding11 = host.binding;
                    if (vpnFragmentBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String s = host.getString(R.string.Connecting);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.Connecting)");
                    String format = String.format(s, "0%");
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    vpnFragmentBinding11.tvProgress.setText(format);
                    VpnFragmentBinding vpnFragmentBinding12 = host.binding;
                    if (vpnFragmentBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Connecting text uses #14162C and disconnecting text uses #E9E9E9, so the
                    // label colour follows the direction of the transition.
                    vpnFragmentBinding12.tvProgress.setTextColor(Color.parseColor("#14162C"));
                    host.startAnim();
                }
            } else {
                // Ordinal 0 reports a failed connection with a message through
                // AdLifecycleHelper.showMessage, then shows the idle layout; no result screen is
                // queued.
                String message = this.fragment.getString(R.string.vpn_connect_fail);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.vpn_connect_fail)");
                AdLifecycleHelper.showMessage(message);
                this.fragment.showIdleState();
            }
        }
        // Returns Unit whether or not a branch ran.
        return Unit.INSTANCE;
    }
}
