/*
 * Shows whether a Wi-Fi link attempt succeeded. createBinding inflates the layout and checks each
 * required child view before wrapping them in a WifiResultBinding. readLinkResult copies the
 * intent's linkSuccess flag into a field, and showConnectionResult reads that field, so it must
 * run first or the failure state is shown. The result branch sets the icon, message, network name
 * and action label. As with the VPN result screen, back presses pass through an ad call and each
 * resume requests a native ad for fl_ad.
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

import click.NavBackClickListener;

import com.easy.wifi.Safe.R;

import databinding.LayoutNavBinding;
import databinding.WifiResultBinding;

import androidx.viewbinding.ViewBindings;

import app.vpn.ui.NavigationClickListener;

import app.network.AdCounter;
import app.network.AdLifecycleHelper;

import resultclick.WifiActionClickListener;
import resultclick.WifiNetInformationClickListener;
import resultclick.WifiNetworkTestClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WifiResultActivity extends ViewBindingActivity {
    /**
     * Stays false until readLinkResult runs, so any earlier read sees a failed link.
     */
    public boolean linkSuccess;

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_wifi_result, null, false);
        
        // id tracks the view currently being looked up so the thrown message names the first
        // missing one; for example, a missing tv_action leaves id at R.id.tv_action.
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, R.id.fl_ad);
        if(flAd != null) {
            id = R.id.guideline;
            // The guideline is verified but not stored in the binding.
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline != null) {
                id = R.id.iv_icon;
                ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.layout_nav;
                    View layoutNav = ViewBindings.findChildViewById(rootView, R.id.layout_nav);
                    if (layoutNav != null) {
                        // The included nav layout gets its own binding so its back button can be
                        // reached later.
                        LayoutNavBinding layoutNavBinding = LayoutNavBinding.bind(layoutNav);
                        id = R.id.tv_action;
                        TextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tv_action);
                        if (tvAction != null) {
                            id = R.id.tv_result;
                            TextView tvResult = ViewBindings.findChildViewById(rootView, R.id.tv_result);
                            if (tvResult != null) {
                                id = R.id.tv_wifi_name;
                                TextView tvWifiName = ViewBindings.findChildViewById(rootView, R.id.tv_wifi_name);
                                if (tvWifiName != null) {
                                    id = R.id.view_net_information;
                                    ImageView viewNetInformation = ViewBindings.findChildViewById(rootView, R.id.view_net_information);
                                    if (viewNetInformation != null) {
                                        id = R.id.view_network_test;
                                        ImageView viewNetworkTest = ViewBindings.findChildViewById(rootView, R.id.view_network_test);
                                        if (viewNetworkTest != null) {
                                            id = R.id.view_vpn;
                                            ImageView viewVpn = ViewBindings.findChildViewById(rootView, R.id.view_vpn);
                                            if (viewVpn != null) {
                                                // The root must be a ConstraintLayout for this cast
                                                // to succeed.
                                                return new WifiResultBinding(((ConstraintLayout) rootView), flAd, ivIcon, layoutNavBinding, tvAction, tvResult, tvWifiName, viewNetInformation, viewNetworkTest, viewVpn);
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

        // Only reached when one of the nine lookups returned null.
        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }

    @Override
    public final View titleBarView() {
        // The included nav layout's root is used as the title bar.
        return ((WifiResultBinding) getBinding()).layoutNav.root;
    }

    @Override
    public final void onBackPressed() {
        // Leaves the screen only after the back interstitial has been handled
        AdManager.showAd(this, AdPosition.BackI, new Function0() {
            @Override
            public final Object invoke() {
                // The analytics event and the default back navigation both happen only when
                // AdCounter.count is positive; otherwise the press leaves the screen in place.
                if(AdCounter.count > 0) {
                    Analytics.logEvent("Safe_p_5");
                    WifiResultActivity.super.onBackPressed();
                }

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The binding's ad container is read inside the callback, when the helper decides to run
        // it.
        AdLifecycleHelper.runWhenReady(this, new Function0() {
            @Override
            public final Object invoke() {
                Lifecycle lifecycle = WifiResultActivity.this.getLifecycle();
                AdPosition wifiResultN = AdPosition.WifiResultN;
                LayoutInflater layoutInflater = WifiResultActivity.this.getLayoutInflater();
                FrameLayout flAd = ((WifiResultBinding) WifiResultActivity.this.getBinding()).flAd;
                AdManager.showNativeAd(lifecycle, wifiResultN, layoutInflater, flAd, R.layout.layout_ad_result);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void readLinkResult() {
        // A missing extra yields false, which selects the failure branch.
        this.linkSuccess = this.getIntent().getBooleanExtra("linkSuccess", false);
    }

    @Override
    public final void showConnectionResult() {
        // This reads the field, not the intent, so it depends on readLinkResult having run.
        if(this.linkSuccess) {
            // Success shows the green icon and sets the action label to Return.
            Analytics.logEvent("Safe_o2");
            ((WifiResultBinding) getBinding()).ivIcon.setImageResource(R.drawable.icon_wifi_green_2);
            ((WifiResultBinding) getBinding()).tvResult.setText(this.getString(R.string.Link_Successfully));
            ((WifiResultBinding) getBinding()).tvWifiName.setText(this.getIntent().getStringExtra("wifi_name"));
            ((WifiResultBinding) getBinding()).tvAction.setText(this.getString(R.string.Return));
            return;
        }

        // Failure shows the red icon and sets the action label to Try again. Both branches take
        // the network name from the wifi_name extra, and a missing extra leaves that text empty.
        Analytics.logEvent("Safe_o3");
        ((WifiResultBinding) getBinding()).ivIcon.setImageResource(R.drawable.icon_wifi_red);
        ((WifiResultBinding) getBinding()).tvResult.setText(this.getString(R.string.Link_Failed));
        ((WifiResultBinding) getBinding()).tvWifiName.setText(this.getIntent().getStringExtra("wifi_name"));
        ((WifiResultBinding) getBinding()).tvAction.setText(this.getString(R.string.Try_again));
    }

	/**
	 * Five views get handlers here. The action button always gets WifiActionClickListener,
	 * whichever label showConnectionResult gave it.
	 */
	@Override
	public final void bindClickListeners() {
		((WifiResultBinding) getBinding()).layoutNav.ivBack.setOnClickListener(new NavBackClickListener(1, this));
        ((WifiResultBinding) getBinding()).tvAction.setOnClickListener(new WifiActionClickListener(this));
        ((WifiResultBinding) getBinding()).viewNetInformation.setOnClickListener(new WifiNetInformationClickListener(this));
        ((WifiResultBinding) getBinding()).viewNetworkTest.setOnClickListener(new WifiNetworkTestClickListener(this));
        ((WifiResultBinding) getBinding()).viewVpn.setOnClickListener(new NavigationClickListener(1, this));
	}
}
