/*
 * Shows the outcome of a VPN connect or disconnect. createBinding inflates the layout and checks
 * each required child view before wrapping them in a VpnResultBinding. showConnectionResult fills
 * the icon, result text and selected server name from an intent flag, and bindClickListeners wires
 * the navigation actions. Back presses go through an ad call before the default back handling.
 * Each resume asks for a native ad to be placed in the fl_ad container.
 */
package com.renrera.valor.sfwf.result;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.advert.AdManager;

import app.advert.AdPosition;

import app.analytics.Analytics;

import base.ViewBindingActivity;

import click.NetworkTestClickListener;

import com.easy.wifi.Safe.R;

import databinding.LayoutNavBinding;
import databinding.VpnResultBinding;

import androidx.viewbinding.ViewBindings;

import app.network.AdCounter;
import app.network.AdLifecycleHelper;

import click.NavBackClickListener;
import resultclick.VpnNetInformationClickListener;

import app.server.ServerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VPNResultActivity extends ViewBindingActivity {
    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_vpnresult, null, false);
        
        // id always holds the resource being looked up, so the exception at the end can name the
        // first missing view; for example, if icon is absent the message names R.id.icon.
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, R.id.fl_ad);
        if(flAd != null) {
        // The guideline is checked only for presence and is not passed to the binding.
        id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                if (icon != null) {
                    id = R.id.layout_nav;
                    View layoutNav = ViewBindings.findChildViewById(rootView, R.id.layout_nav);
                    if (layoutNav != null) {
                        // layout_nav is an included layout, so it is wrapped in its own binding
                        // instead of being kept as a plain View.
                        LayoutNavBinding layoutNavBinding = LayoutNavBinding.bind(layoutNav);
                        id = R.id.tv_result;
                        TextView tvResult = ViewBindings.findChildViewById(rootView, R.id.tv_result);
                        if (tvResult != null) {
                            id = R.id.tv_server;
                            TextView tvServer = ViewBindings.findChildViewById(rootView, R.id.tv_server);
                            if (tvServer != null) {
                                id = R.id.view_net_information;
                                ImageView viewNetInformation = ViewBindings.findChildViewById(rootView, R.id.view_net_information);
                                if (viewNetInformation != null) {
                                    id = R.id.view_network_test;
                                    ImageView viewNetworkTest = ViewBindings.findChildViewById(rootView, R.id.view_network_test);
                                    if (viewNetworkTest != null) {
                                        // Casting the root to ConstraintLayout requires the
                                        // layout's root element to be one, otherwise a
                                        // ClassCastException is thrown here.
                                        return new VpnResultBinding(((ConstraintLayout) rootView), flAd, icon, layoutNavBinding, tvResult, tvServer, viewNetInformation, viewNetworkTest);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, so the failure is raised as a
        // NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }

    @Override
    public final View titleBarView() {
        // The root of the included nav layout serves as the title bar.
        return ((VpnResultBinding) getBinding()).layoutNav.root;
    }

    @Override
    public final void onBackPressed() {
        // Leaves the screen only after the back interstitial has been handled
        AdManager.showAd(this, AdPosition.BackI, new Function0() {
            @Override
            public final Object invoke() {
                // The default back navigation runs only when AdCounter.count is positive at
                // callback time; at zero or below the press is consumed and the screen stays open.
                if(AdCounter.count > 0) {
                    VPNResultActivity.super.onBackPressed();
                }

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The native ad request is deferred until the helper invokes this callback, and reads the
        // binding at that moment.
        AdLifecycleHelper.runWhenReady(this, new Function0() {
            @Override
            public final Object invoke() {
                Lifecycle lifecycle = VPNResultActivity.this.getLifecycle();
                AdPosition vpnResultN = AdPosition.VpnResultN;
                LayoutInflater layoutInflater = VPNResultActivity.this.getLayoutInflater();
                FrameLayout flAd = ((VpnResultBinding) VPNResultActivity.this.getBinding()).flAd;
                AdManager.showNativeAd(lifecycle, vpnResultN, layoutInflater, flAd, R.layout.layout_ad_result);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void showConnectionResult() {
        // The extra defaults to false, so an intent without it shows the disconnected state.
        if(this.getIntent().getBooleanExtra("isConnected", false)) {
            Analytics.logEvent("Safe_six_5");
            ((VpnResultBinding) getBinding()).icon.setImageResource(R.drawable.icon_vpn_connected_result);
            ((VpnResultBinding) getBinding()).tvResult.setText(this.getString(R.string.Successful_Connection));
            TextView tvServer = ((VpnResultBinding) getBinding()).tvServer;
            ServerState.Companion.getClass();
            // Both branches show the name of ServerState.selectedServer, so that field must be set
            // before this screen is shown.
            tvServer.setText(ServerState.selectedServer.getName());
            return;
        }

        // The disconnect branch mirrors the connect branch with a different analytics event, icon
        // and message.
        Analytics.logEvent("Safe_six_6");
        ((VpnResultBinding) getBinding()).icon.setImageResource(R.drawable.icon_vpn_disconnected_result);
        ((VpnResultBinding) getBinding()).tvResult.setText(this.getString(R.string.Successful_Disconnection));
        TextView tvServer = ((VpnResultBinding) getBinding()).tvServer;
        ServerState.Companion.getClass();
        tvServer.setText(ServerState.selectedServer.getName());
    }

	/**
	 * The back arrow, network-information and network-test views get their handlers here; the
	 * integer arguments are passed through as given.
	 */
	@Override
	public final void bindClickListeners() {
        ((VpnResultBinding) getBinding()).layoutNav.ivBack.setOnClickListener(new NavBackClickListener(0, this));
        ((VpnResultBinding) getBinding()).viewNetInformation.setOnClickListener(new VpnNetInformationClickListener(this));
        ((VpnResultBinding) getBinding()).viewNetworkTest.setOnClickListener(new NetworkTestClickListener(this, 1));
	}
}
