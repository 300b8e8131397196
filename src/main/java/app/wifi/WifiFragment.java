/*
 * Wi-Fi screen fragment: it inflates and binds its layout, asks for fine location permission,
 * fills a RecyclerView through a lazily built WifiListAdapter and shows whether a network is
 * connected. Scanner updates arrive through two static hooks in WifiScanCallbacks; onViewCreated
 * sets them and onDestroyView clears them, and they redraw the list and the connection header.
 * onResume refreshes the header, starts a Wi-Fi scan and, through AdLifecycleHelper.runWhenReady,
 * launches WifiNativeAdCoroutine unless the VPN guide is showing. Row taps go through
 * OverlayPermissionAction to showConnectDialog, and the three buttons open the network-information
 * or network-test screen after an ad, or open the VPN page. The lifecycle order onCreateView, then
 * onViewCreated, then onResume matters, because every view access reads binding.
 */
package app.wifi;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renrera.valor.sfwf.SWApplication;

import app.analytics.Analytics;
import app.databinding.FragmentWifiBinding;
import app.model.WifiInfo2;
import app.network.AdCounter;
import app.network.AdLifecycleHelper;
import app.scan.WifiScanCallbacks;
import app.vpn.ui.VpnGuideDialog;
import app.wifi.connect.PasswordDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WifiFragment extends androidx.fragment.app.Fragment {
    /**
     * Replaced in onViewCreated() each time the view is created, so it refers to the latest
     * fragment.
     */
    public static CheckLocationAction showNativeAdAction;

    /**
     * Set only in onCreateView and never cleared here. Every view access reads it and throws
     * UninitializedPropertyAccessException through Intrinsics while it is still null.
     */
    public FragmentWifiBinding binding;
    /**
     * The adapter is always fetched through adapterProvider.getValue(). AdapterProvider.invoke()
     * builds it.
     */
    public final Lazy adapterProvider;
    /**
     * Takes a permission string; onViewCreated launches it with ACCESS_FINE_LOCATION.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    /**
     * Both final fields are set here. The launcher is registered during construction because
     * registerForActivityResult must be called before the fragment is created, while the adapter
     * waits behind Lazy.
     */
    public WifiFragment() {
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // This runs at the first getValue() and not at construction, because
                // requireContext() throws before the fragment is attached.
                WifiListAdapter wifiListAdapter = new WifiListAdapter(WifiFragment.this.requireContext());
                // Row taps on the adapter go to OverlayPermissionAction, which makes the password
                // dialog depend on the overlay permission.
                wifiListAdapter.onItemClick = new OverlayPermissionAction(WifiFragment.this);
                return wifiListAdapter;
            }
        }
        // LazyKt.lazy defaults to synchronized initialization, so concurrent first reads still
        // build a single adapter.
        this.adapterProvider = LazyKt.lazy(new AdapterProvider());
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission contract = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
        // The permission result reaches WifiPermissionCallback.onActivityResult() as a Boolean.
        this.permissionLauncher = registerForActivityResult(contract, new WifiPermissionCallback(this));
    }

    /**
     * Static entry point used by OverlayPermissionAction and ShowConnectDialogAction. It logs
     * "Safe_a4" and shows a PasswordDialog for the chosen network on the activity's fragment
     * manager, keeping PasswordDialog.instance pointed at the most recently shown dialog.
     */
    public static final void showConnectDialog(WifiFragment wifiFragment, WifiInfo2 wifiInfo2) {
        wifiFragment.getClass();
        Analytics.logEvent("Safe_a4");
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // this must be called while the fragment is attached.
        FragmentManager fragmentManager = wifiFragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
        Intrinsics.checkNotNullParameter(wifiInfo2, "wifi");
        // Only one PasswordDialog is kept. Any earlier instance is dismissed before the
        // static is replaced.
        androidx.fragment.app.DialogFragment previousDialog = PasswordDialog.instance;
        if (previousDialog != null) {
            // dismissAllowingStateLoss does not throw when the activity has already saved its
            // state.
            previousDialog.dismissAllowingStateLoss();
        }
        (PasswordDialog.instance = new PasswordDialog(wifiInfo2)).show(fragmentManager, "");
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The header is redrawn on every resume, then startScan() asks WifiManager for fresh
        // results.
        updateConnectionState();
        WifiServices.wifiManager.startScan();
        // The event is logged only when AdCounter.count exceeds 1 and either no VpnGuideDialog
        // instance exists or it is not resumed.
        if (AdCounter.count > 1) {
            androidx.fragment.app.Fragment vpnGuide = VpnGuideDialog.instance;
            if (vpnGuide == null || !vpnGuide.isResumed()) {
                Analytics.logEvent("Safe_p_4");
            }
        }
        // Local action handed to AdLifecycleHelper.runWhenReady. It checks the VPN guide again
        // when it runs, not when onResume ran.
        final class ScanCheckAction extends Lambda implements Function0 {
            public ScanCheckAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment vpnGuide = VpnGuideDialog.instance;
                // guideShowing is true only when a guide instance exists and is resumed, and then
                // no coroutine starts. Unlike the logging above, this check ignores AdCounter.count.
                boolean guideShowing = vpnGuide != null && vpnGuide.isResumed();
                if (!guideShowing) {
                    WifiFragment wifiFragment = WifiFragment.this;
                    wifiFragment.getClass();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wifiFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiNativeAdCoroutine(wifiFragment, null));
                }
                return Unit.INSTANCE;
            }
        }
        // A new ScanCheckAction is created and passed on each resume.
        AdLifecycleHelper.runWhenReady(this, new ScanCheckAction());
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the static scan hooks set in onViewCreated, so they no longer hold this fragment
        // and its views.
        WifiScanCallbacks.onWifiListUpdated = null;
        WifiScanCallbacks.onConnectionStateChanged = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Assigned first, so showNativeAdAction points to this instance before anything else here
        // runs.
        showNativeAdAction = new CheckLocationAction(this);
        // A disabled location service only shows a message; the rest of the setup still runs.
        LocationManager locationManager = LocationServices.locationManager;
        boolean granted = false;
        // From Android 9 (P) the compat call reports whether location is on. Before P, the service
        // counts as off only when both the network and the GPS providers are disabled, so one
        // enabled provider is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? !LocationManagerCompat.isLocationEnabled(locationManager) : !locationManager.isProviderEnabled("network") && !locationManager.isProviderEnabled("gps")) {
            String s = getString(com.easy.wifi.Safe.R.string.request_open_location_service);
            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.request_open_location_service)");
            AdLifecycleHelper.showMessage(s);
        }
        // Any result other than PERMISSION_GRANTED starts the request.
        if (ContextCompat.checkSelfPermission(SWApplication.InstanceHolder.getInstance(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        if (!granted) {
            // The result arrives later in WifiPermissionCallback.onActivityResult(). The setup
            // below runs whether or not the permission was granted.
            this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        FragmentWifiBinding fragmentWifiBinding = this.binding;
        // binding is set in onCreateView(), so this must run after it. A null binding throws.
        if (fragmentWifiBinding != null) {
            // Reading adapterProvider builds the adapter on first use, and later view creations
            // reuse the same instance, so its list persists when the view is recreated.
            final RecyclerView recyclerView = fragmentWifiBinding.rlvWifi;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setAdapter((WifiListAdapter) this.adapterProvider.getValue());
            // These hooks are static, so the latest fragment overwrites any earlier fragment's
            // handlers; onDestroyView clears them.
            WifiScanCallbacks.onWifiListUpdated = new WifiListUpdateAction(this);
            WifiScanCallbacks.onConnectionStateChanged = new RefreshStateAction(this);
            FragmentWifiBinding fragmentWifiBinding2 = this.binding;
            if (fragmentWifiBinding2 != null) {
                // Each listener captures this fragment. NetInfo and NetTest both require a
                // connected Wi-Fi before the ad, while the VPN button does not.
                fragmentWifiBinding2.viewNetInformation.setOnClickListener(new NetInfoClickListener(this));
                FragmentWifiBinding fragmentWifiBinding3 = this.binding;
                if (fragmentWifiBinding3 != null) {
                    fragmentWifiBinding3.viewNetworkTest.setOnClickListener(new NetTestClickListener(this));
                    FragmentWifiBinding fragmentWifiBinding4 = this.binding;
                    if (fragmentWifiBinding4 != null) {
                        fragmentWifiBinding4.viewVpn.setOnClickListener(new VpnClickListener());
                        // This is the normal exit; each else path below throws for a null binding.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Redraws the connection header from WifiServices. When Wi-Fi is ready and a connected
     * WifiInfo2 exists, it shows the network name in tvConnectState and tvConnectedWifiInfo, the
     * connected tip and icon_wifi_green, and makes groupConnectedView visible; otherwise it shows
     * the not-connected texts and icon_wifi_grey and hides that group.
     */
    public final void updateConnectionState() {
        Group group;
        // This value is read once, so the branch test and the displayed name come from the same
        // result.
        WifiInfo2 connectedWifiInfo = WifiServices.getConnectedWifiInfo();
        // It becomes View.VISIBLE only in the connected branch.
        int i = View.GONE;
        // A null WifiInfo2 falls to the not-connected branch even when wifiReady is true.
        if (WifiServices.wifiReady && connectedWifiInfo != null) {
            FragmentWifiBinding fragmentWifiBinding = this.binding;
            if (fragmentWifiBinding != null) {
                fragmentWifiBinding.tvConnectState.setText(connectedWifiInfo.name);
                FragmentWifiBinding fragmentWifiBinding2 = this.binding;
                if (fragmentWifiBinding2 != null) {
                    // Only the texts, the text color and the icon differ between the branches;
                    // tvConnectState, tvStateTip and ivWifiState are written in both.
                    fragmentWifiBinding2.tvConnectState.setTextColor(Color.parseColor("#CAFB4D"));
                    FragmentWifiBinding fragmentWifiBinding3 = this.binding;
                    if (fragmentWifiBinding3 != null) {
                        fragmentWifiBinding3.tvStateTip.setText(getString(com.easy.wifi.Safe.R.string.Connected_Successful));
                        FragmentWifiBinding fragmentWifiBinding4 = this.binding;
                        if (fragmentWifiBinding4 != null) {
                            fragmentWifiBinding4.ivWifiState.setImageResource(com.easy.wifi.Safe.R.drawable.icon_wifi_green);
                            FragmentWifiBinding fragmentWifiBinding5 = this.binding;
                            if (fragmentWifiBinding5 != null) {
                                fragmentWifiBinding5.tvConnectedWifiInfo.setText(connectedWifiInfo.name);
                                FragmentWifiBinding fragmentWifiBinding6 = this.binding;
                                if (fragmentWifiBinding6 != null) {
                                    // The group is only selected here; its visibility is applied
                                    // once at the end, for both branches.
                                    group = fragmentWifiBinding6.groupConnectedView;
                                    Intrinsics.checkNotNullExpressionValue(group, "binding.groupConnectedView");
                                    i = View.VISIBLE;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentWifiBinding fragmentWifiBinding7 = this.binding;
            if (fragmentWifiBinding7 != null) {
                // tvConnectedWifiInfo is not written in this branch and keeps whatever text it
                // had.
                fragmentWifiBinding7.tvConnectState.setText(getString(com.easy.wifi.Safe.R.string.WiFi_Not_Connected));
                FragmentWifiBinding fragmentWifiBinding8 = this.binding;
                if (fragmentWifiBinding8 != null) {
                    fragmentWifiBinding8.tvConnectState.setTextColor(Color.parseColor("#E9E9E9"));
                    FragmentWifiBinding fragmentWifiBinding9 = this.binding;
                    if (fragmentWifiBinding9 != null) {
                        fragmentWifiBinding9.tvStateTip.setText(getString(com.easy.wifi.Safe.R.string.no_connection_wifi));
                        FragmentWifiBinding fragmentWifiBinding10 = this.binding;
                        if (fragmentWifiBinding10 != null) {
                            fragmentWifiBinding10.ivWifiState.setImageResource(com.easy.wifi.Safe.R.drawable.icon_wifi_grey);
                            FragmentWifiBinding fragmentWifiBinding11 = this.binding;
                            if (fragmentWifiBinding11 != null) {
                                group = fragmentWifiBinding11.groupConnectedView;
                                Intrinsics.checkNotNullExpressionValue(group, "binding.groupConnectedView");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Both branches leave group assigned, so this line runs in either state. Hiding uses GONE,
        // so the group takes no layout space.
        group.setVisibility(i);
    }


    /**
     * Inflates fragment_wifi and binds it by hand. Each required child id is looked up in turn,
     * and the first missing one breaks the chain while i still holds its id. Four views
     * (group_wifi_list, guideline, tv_available, tv_connected_title) are only checked for presence
     * and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment framework adds the returned view to the container.
        View inflate = layoutInflater.inflate(com.easy.wifi.Safe.R.layout.fragment_wifi, viewGroup, false);
        int i = com.easy.wifi.Safe.R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(inflate, i);
        if (flAd != null) {
            i = com.easy.wifi.Safe.R.id.group_connected_view;
            Group groupConnectedView = ViewBindings.findChildViewById(inflate, i);
            if (groupConnectedView != null) {
                i = com.easy.wifi.Safe.R.id.group_wifi_list;
                if (((Group) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = com.easy.wifi.Safe.R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = com.easy.wifi.Safe.R.id.iv_wifi_state;
                        ImageView ivWifiState = ViewBindings.findChildViewById(inflate, i);
                        if (ivWifiState != null) {
                            i = com.easy.wifi.Safe.R.id.rlv_wifi;
                            RecyclerView rlvWifi = ViewBindings.findChildViewById(inflate, i);
                            if (rlvWifi != null) {
                                i = com.easy.wifi.Safe.R.id.tv_available;
                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = com.easy.wifi.Safe.R.id.tv_connect_state;
                                    TextView tvConnectState = ViewBindings.findChildViewById(inflate, i);
                                    if (tvConnectState != null) {
                                        i = com.easy.wifi.Safe.R.id.tv_connected_title;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = com.easy.wifi.Safe.R.id.tv_connected_wifi_info;
                                            TextView tvConnectedWifiInfo = ViewBindings.findChildViewById(inflate, i);
                                            if (tvConnectedWifiInfo != null) {
                                                i = com.easy.wifi.Safe.R.id.tv_state_tip;
                                                TextView tvStateTip = ViewBindings.findChildViewById(inflate, i);
                                                if (tvStateTip != null) {
                                                    i = com.easy.wifi.Safe.R.id.view_net_information;
                                                    ImageView viewNetInformation = ViewBindings.findChildViewById(inflate, i);
                                                    if (viewNetInformation != null) {
                                                        i = com.easy.wifi.Safe.R.id.view_network_test;
                                                        ImageView viewNetworkTest = ViewBindings.findChildViewById(inflate, i);
                                                        if (viewNetworkTest != null) {
                                                            i = com.easy.wifi.Safe.R.id.view_vpn;
                                                            ImageView viewVpn = ViewBindings.findChildViewById(inflate, i);
                                                            if (viewVpn != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The root is cast to ConstraintLayout, so any other
                                                                // root type throws ClassCastException.
                                                                this.binding = new FragmentWifiBinding((ConstraintLayout) inflate, flAd, groupConnectedView, ivWifiState, rlvWifi, tvConnectState, tvConnectedWifiInfo, tvStateTip, viewNetInformation, viewNetworkTest, viewVpn);
                                                                return inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here i names the id that failed. For example, a layout without rlv_wifi stops at that
        // lookup, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
