/*
 * Runnable action passed from MainActivity's onResume that reports a main page show event at most
 * once every 30 seconds. It compares the current time with TBAPoster.mainPageLastShowTime, and
 * when enough time has passed it updates that field, saves the time in preferences and launches
 * MainPageEventCoroutine on the shared scope.
 */
package com.renrera.valor.sfwf.main;


import kotlinx.coroutines.BuildersKt;

import analytics.tba.TBAPoster;
import analytics.tba.MainPageEventCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * A single shared instance. All throttling state lives in TBAPoster.mainPageLastShowTime.
 */
public final class ResumeAdAction extends Lambda implements Function0 {
   public static final ResumeAdAction INSTANCE = new ResumeAdAction();

   public ResumeAdAction() {
      super(0);
   }

   // Reports a main page show at most once every 30 seconds.
   @Override
   public final Object invoke() {
      // Example: last show at 100000 ms and now 125000 ms gives 25000, so nothing happens; at
      // 130000 ms the difference is 30000 and the event is sent.
      if (System.currentTimeMillis() - TBAPoster.mainPageLastShowTime >= 30000L) {
         // The clock is read again here, and this second reading is both stored in the static
         // field and saved under main_page_last_show_time.
         long now = TBAPoster.mainPageLastShowTime = System.currentTimeMillis();
         SafeWifiPrefs.putLong("main_page_last_show_time", now);
         BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPageEventCoroutine(null));
      }

      return Unit.INSTANCE;
   }
}
