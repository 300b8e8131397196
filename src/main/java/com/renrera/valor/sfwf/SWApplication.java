/*
 * Application entry point that runs one-time, app-wide setup, and only in the app's main process.
 * It records itself as the static instance, then starts Firebase, the ads SDK core (guarded so it
 * starts at most once), remote config, activity tracking and network callbacks. It also launches
 * the background coroutines for network watching, the referrer lookup and the launch event, and
 * binds the proxy service. Finally it resets the daily ad show and click counters, in memory and
 * in shared preferences, when the date has changed since the last open.
 */
package com.renrera.valor.sfwf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;

import com.renrera.valor.sfwf.main.MainActivity;

import app.install.GetReferCoroutine;
import app.install.InstallVersionTracker;

import kotlinx.coroutines.BuildersKt;

import analytics.tba.LaunchEventCoroutine;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.server.ProxyController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.github.shadowsocks.Core;

import app.network.ActivityTracker;
import app.network.AdCounter;
import app.network.AdLifecycleHelper;
import app.network.ConnectivityAvailableCallback;
import app.network.NetworkWatcherCoroutine;
import app.network.SafeWifiPrefs;
import app.network.WifiAvailableCallback;

import app.advert.AdManager;

import com.google.firebase.FirebaseApp;

import v5.q2_2;
import v5.r2_2;
import v5.s2_2;
import v5.t2_2;

import w6.c10;
import w6.er;
import w6.ha0;
import w6.ns;
import w6.z90;

import app.analytics.Analytics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SWApplication extends Application {
   public static SWApplication instance;

   public static final class InstanceHolder {
      /**
       * Throws if called before onCreate has stored the instance, so callers must not reach this
       * earlier in startup.
       */
      public static SWApplication getInstance() {
         SWApplication application = SWApplication.instance;
         if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
         }
         return application;
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      instance = this;
      Core.init(this, Reflection.getOrCreateKotlinClass(MainActivity.class));
      String processName = "";
      String packageName;
      // Both branches compare the current process name with the package name; the two variables
      // swap roles on P and later, but areEqual is symmetric, so the test is the same. Before P
      // the name is found by matching this pid, and if no process matches, processName stays empty
      // and all setup is skipped.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
         Iterator<ActivityManager.RunningAppProcessInfo> iterator = this.getSystemService(ActivityManager.class).getRunningAppProcesses().iterator();

         while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            if (info.pid == Process.myPid()) {
               processName = info.processName;
               break;
            }
         }

         packageName = this.getPackageName();
      } else {
         processName = this.getPackageName();
         packageName = Application.getProcessName();
      }

      // App-wide setup only runs in the main process.
      if (Intrinsics.areEqual(processName, packageName)) {
         FirebaseApp.initializeApp(this);

         t2_2 adsCore = t2_2.b();
         boolean alreadyStarted;
         // The check and the set happen under the same lock, so two callers cannot both see
         // alreadyStarted as false and both start the block below.
         synchronized (adsCore.a) {
            alreadyStarted = adsCore.c || adsCore.d;
            if (!alreadyStarted) {
               adsCore.c = true;
            }
         }

         if (!alreadyStarted) {
            synchronized (adsCore.e) {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  adsCore.a(this);
                  adsCore.f.p4(new s2_2(adsCore));
                  adsCore.f.d4(new c10());
               } catch (RemoteException ignored) {
                  ha0.g(5);
               }

               er.b(this);
               // Each of the two threaded paths needs its own flag and the shared er.A8 flag; if
               // neither pair holds, adsCore.d runs directly on this thread.
               if ((Boolean) ns.a.d() && (Boolean) v5.r.d.c.a(er.A8)) {
                  ha0.b("Initializing on bg thread");
                  z90.a.execute(new q2_2(adsCore, this));
               } else if ((Boolean) ns.b.d() && (Boolean) v5.r.d.c.a(er.A8)) {
                  z90.b.execute(new r2_2(adsCore, this));
               } else {
                  ha0.b("Initializing on calling thread");
                  adsCore.d(this);
               }
            }
         }

         FirebaseRemoteConfig.getInstance().fetchAndActivate();
         InstanceHolder.getInstance().registerActivityLifecycleCallbacks(new ActivityTracker());
         boolean empty;
         // The device country is stored only once: when the preference is still empty and the
         // locale supplies a non-empty country, the Safe_p_1 event is logged and the value is
         // saved.
         if (SafeWifiPrefs.getString("safe_wifi_device_property").length() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         if (empty) {
            String country = Locale.getDefault().getCountry();
            if (country != null && country.length() != 0) {
               empty = false;
            } else {
               empty = true;
            }

            if (!empty) {
               Analytics.logEvent("Safe_p_1");
               SafeWifiPrefs.putString("safe_wifi_device_property", country);
            }
         }

         // registerDefaultNetworkCallback exists only from API 24, so older devices instead
         // request a network with a default NetworkRequest.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AdCounter.connectivityManager.requestNetwork((new NetworkRequest.Builder()).build(), new ConnectivityAvailableCallback());
         } else {
            AdCounter.connectivityManager.registerDefaultNetworkCallback(new WifiAvailableCallback());
         }

         CoroutineScope launchScope = AdLifecycleHelper.scope;
         BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkWatcherCoroutine(null));
         // The referrer lookup runs only while the stored refer type is not yet "1".
         if (!Intrinsics.areEqual(InstallVersionTracker.referType, "1")) {
            BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetReferCoroutine(null));
         }

         ProxyController.ServiceBinder.bind();

         // If formatting throws, currentDay stays empty and is still compared with the last open
         // day below.
         String currentDay = "";
         try {
            currentDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
         } catch (Exception ignored) {
         }

         // Daily ad counters are reset on the first launch of a new day.
         boolean newDay;
         // Days are compared as yyyy-MM-dd strings, so the counters reset at most once for each
         // distinct date seen.
         if (!Intrinsics.areEqual(currentDay, AdManager.lastOpenDay)) {
            AdManager.lastOpenDay = currentDay;
            SafeWifiPrefs.putString("safe_wifi_last_open_day", currentDay);
            newDay = true;
         } else {
            newDay = false;
         }

         // Each counter is cleared both in memory and in preferences; apply writes asynchronously,
         // so the static fields are the values read during this run.
         if (newDay) {
            AdManager.showCount = 0;
            SharedPreferences spf = SafeWifiPrefs.prefs;
            SharedPreferences.Editor editor = spf.edit();
            editor.putInt("safe_wifi_ad_daily_show_count", 0);
            editor.apply();
            AdManager.clickCount = 0;
            SharedPreferences.Editor clickEditor = spf.edit();
            clickEditor.putInt("safe_wifi_ad_daily_click_count", 0);
            clickEditor.apply();
         }

         BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchEventCoroutine(null));
      }
   }
}
