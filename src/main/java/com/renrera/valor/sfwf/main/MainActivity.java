/*
 * Main screen hosting a two-page ViewPager2, with Wi-Fi at position 0 and VPN at 1, switched only
 * from code because swiping is disabled. Tab title clicks, the static showVpnPage hook and the
 * connect sheet's confirm action all change pages, and the page callback restyles the tab titles
 * and records currentPage. The activity builds its view binding by hand and registers a single
 * shared Wi-Fi broadcast receiver on the Application context, which onDestroy unregisters there.
 * Back presses and resumes may open the VPN guide sheet, depending on the referrer type, the VPN
 * state and the version checks.
 */
package com.renrera.valor.sfwf.main;

import android.content.IntentFilter;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.ArraysKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.Analytics;

import com.renrera.valor.sfwf.SWApplication;
import com.easy.wifi.Safe.R;

import app.install.InstallVersionTracker;

import app.server.ServerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.github.shadowsocks.bg.BaseService;

import app.network.AdCounter;
import app.network.AdLifecycleHelper;

import base.ViewBindingActivity;

import databinding.MainBinding;

import kotlin.Lazy;

import app.vpn.ui.VpnFragment;
import app.vpn.ui.VpnGuideDialog;
import app.vpn.ui.VpnStopAction;

import app.wifi.WifiFragment;

import app.wifi.WifiReceiver;

import kotlin.LazyKt;

public final class MainActivity extends ViewBindingActivity {
   public static Function0 showVpnPage;
   public static int currentPage;
   /**
    * Lazy, so the two fragments and the adapter are created once, when setupPager first reads the
    * value.
    */
   public final Lazy adapter = LazyKt.lazy(new Function0<Object>() {
      @Override
      public final Object invoke() {
         List fragments = ArraysKt.asList(new Fragment[]{new WifiFragment(), new VpnFragment()});
         FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
         Lifecycle lifecycle = MainActivity.this.getLifecycle();
         return new MainPagerAdapter(fragments, fragmentManager, lifecycle);
      }
   });

   /**
    * Opens the VPN guide sheet; confirming it jumps to the VPN page without animation and then
    * runs the VPN fragment's toggle action if one is set.
    */
   public final void showConnectSheet() {
      Analytics.logEvent("Safe_one_1");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Function0<Unit> onConfirm = new Function0<Unit>() {
         @Override
         public final Unit invoke() {
            ((MainBinding) MainActivity.this.binding()).viewPager.setCurrentItem(1, false);
            VpnStopAction toggleConnectionAction = VpnFragment.toggleConnectionAction;
            if (toggleConnectionAction != null) {
               toggleConnectionAction.invoke();
            }

            return Unit.INSTANCE;
         }
      };
      // Any sheet already shown is dismissed before the static instance is replaced, so at most
      // one sheet is tracked and left open.
      DialogFragment shownDialog = VpnGuideDialog.instance;
      if (shownDialog != null) {
         shownDialog.dismiss();
      }

      // The confirm action is stored statically before the dialog is shown, so it is available
      // once the dialog runs.
      VpnGuideDialog.pendingAction = onConfirm;
      VpnGuideDialog dialog = new VpnGuideDialog();
      VpnGuideDialog.instance = dialog;
      dialog.show(fragmentManager, "");
   }

   @Override
   public final ViewBinding inflateBinding() {
      // Each lookup sets id before searching, so if one is missing the exception names that view;
      // for example, a layout without view_pager fails with view_pager's resource name.
      View root = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      int id = R.id.tv_vpn_title;
      TextView tvVpnTitle = ViewBindings.findChildViewById(root, R.id.tv_vpn_title);
      if (tvVpnTitle != null) {
         id = R.id.tv_wifi_title;
         TextView tvWifiTitle = ViewBindings.findChildViewById(root, R.id.tv_wifi_title);
         if (tvWifiTitle != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager != null) {
               id = R.id.view_top;
               View viewTop = ViewBindings.findChildViewById(root, R.id.view_top);
               if (viewTop != null) {
                  id = R.id.view_vpn_line;
                  View viewVpnLine = ViewBindings.findChildViewById(root, R.id.view_vpn_line);
                  if (viewVpnLine != null) {
                     id = R.id.view_wifi_line;
                     View viewWifiLine = ViewBindings.findChildViewById(root, R.id.view_wifi_line);
                     if (viewWifiLine != null) {
                        return new MainBinding((ConstraintLayout) root, tvVpnTitle, tvWifiTitle, viewPager, viewTop, viewVpnLine, viewWifiLine);
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBackPressed() {
      Fragment guideDialog = VpnGuideDialog.instance;
      // Back is swallowed while the guide sheet is on screen or while the VPN is connecting or
      // stopping.
      if (guideDialog != null && guideDialog.isResumed()) {
         return;
      }

      BaseService.State state = ServerState.state;
      if (state == BaseService.State.Connecting || state == BaseService.State.Stopping) {
         return;
      }

      // The sheet appears only when the referrer result is "1", the VPN is not connected and
      // AdCounter.count is above 0. Setting backSheetShown makes later back presses skip this
      // branch.
      boolean showSheet = !InstallVersionTracker.backSheetShown
            && Intrinsics.areEqual(InstallVersionTracker.referType, "1")
            && ServerState.state != BaseService.State.Connected
            && AdCounter.count > 0;
      if (showSheet) {
         InstallVersionTracker.backSheetShown = true;
         this.showConnectSheet();
         return;
      }

      // Keep the activity alive in the background instead of finishing it.
      this.moveTaskToBack(true);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Unregisters through the Application context, the same context registerWifiReceiver used to
      // register.
      SWApplication.InstanceHolder.getInstance().unregisterReceiver(WifiReceiver.receiver);
      // Drops the static hook, so it no longer holds this activity and its pager.
      showVpnPage = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The sheet is shown at most once per versionChecked flag; while the VPN is connected the
      // flag stays unset, so a later resume can still show it.
      if (InstallVersionTracker.needsVersionUpdate() && !InstallVersionTracker.versionChecked) {
         if (ServerState.state != BaseService.State.Connected) {
            InstallVersionTracker.versionChecked = true;
            this.showConnectSheet();
         }
      }

      // ResumeAdAction throttles itself, so calling it on every resume reports the main page event
      // at most every 30 seconds.
      AdLifecycleHelper.runWhenReady(this, ResumeAdAction.INSTANCE);
   }

   @Override
   public final void registerWifiReceiver() {
      // One static receiver is reused across activity instances instead of creating a new one each
      // time.
      if (WifiReceiver.receiver == null) {
         WifiReceiver.receiver = new WifiReceiver();
      }

      IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.wifi.SCAN_RESULTS");
      filter.addAction("android.net.wifi.STATE_CHANGE");
      filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
      SWApplication.InstanceHolder.getInstance().registerReceiver(WifiReceiver.receiver, filter);
   }

   @Override
   public final void setupListeners() {
      ((MainBinding) this.binding()).tvWifiTitle.setOnClickListener(new WifiTabClickListener(this, 0));
      ((MainBinding) this.binding()).tvVpnTitle.setOnClickListener(new VpnTabClickListener(0, this));
      // Static hook that lets other code switch this activity to the VPN page; onDestroy clears
      // it.
      showVpnPage = new Function0<Unit>() {
         @Override
         public final Unit invoke() {
            ((MainBinding) MainActivity.this.binding()).viewPager.setCurrentItem(1, false);
            return Unit.INSTANCE;
         }
      };
   }

   @Override
   public final void setupPager() {
      ViewPager2 viewPager = ((MainBinding) this.binding()).viewPager;
      // A limit of 2 keeps both pages alive, and with swiping off, page changes come only from
      // setCurrentItem calls.
      viewPager.setOffscreenPageLimit(2);
      viewPager.setUserInputEnabled(false);
      viewPager.setAdapter((MainPagerAdapter) this.adapter.getValue());
      viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         // Highlights the title of the selected tab and shows its underline.
         @Override
         public final void onPageSelected(int position) {
            MainActivity.currentPage = position;
            // Position 0 styles the Wi-Fi tab as selected, and any other position styles VPN.
            if (position == 0) {
               ((MainBinding) MainActivity.this.binding()).tvWifiTitle.setTextColor(Color.parseColor("#E9E9E9"));
               ((MainBinding) MainActivity.this.binding()).tvWifiTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
               View wifiLine = ((MainBinding) MainActivity.this.binding()).viewWifiLine;
               wifiLine.setVisibility(View.VISIBLE);
               ((MainBinding) MainActivity.this.binding()).tvVpnTitle.setTextColor(Color.parseColor("#798082"));
               ((MainBinding) MainActivity.this.binding()).tvVpnTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
               View vpnLine = ((MainBinding) MainActivity.this.binding()).viewVpnLine;
               vpnLine.setVisibility(View.GONE);
            } else {
               ((MainBinding) MainActivity.this.binding()).tvWifiTitle.setTextColor(Color.parseColor("#798082"));
               ((MainBinding) MainActivity.this.binding()).tvWifiTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
               View wifiLine = ((MainBinding) MainActivity.this.binding()).viewWifiLine;
               wifiLine.setVisibility(View.GONE);
               ((MainBinding) MainActivity.this.binding()).tvVpnTitle.setTextColor(Color.parseColor("#E9E9E9"));
               ((MainBinding) MainActivity.this.binding()).tvVpnTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
               View vpnLine = ((MainBinding) MainActivity.this.binding()).viewVpnLine;
               vpnLine.setVisibility(View.VISIBLE);
            }

         }
      });
   }

   @Override
   public final View statusBarView() {
      return null;
   }
}
