/*
 * Tracks every activity through lifecycle callbacks and drives foreground and background behaviour
 * from shared static AdCounter fields. Create and destroy calls add or remove weak references in
 * AdCounter.activities and keep a flag for whether MainActivity exists. Start and stop calls move
 * AdCounter.count. On the 0 → 1 transition it cancels any pending background job, refreshes remote
 * config, may show the splash screen, logs a start event and preloads every ad position. On the 1
 * → 0 transition it launches BackgroundJob. The counter relies on start and stop calls arriving in
 * matched pairs.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.advert.AdPosition;
import app.advert.PositionKt;

import com.renrera.valor.sfwf.main.MainActivity;
import com.renrera.valor.sfwf.splash.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import app.analytics.Analytics;
import analytics.tba.TBAPoster;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof MainActivity) {
            AdCounter.mainActivityAlive = true;
        }
        // Weak references let the list point at activities without holding them in memory; entries
        // are still removed explicitly in onActivityDestroyed.
        AdCounter.activities.add(new WeakReference<>(activity));
        AdLifecycleHelper.logDebug("SafeWifi_TBAPoster", "start post session_start");
        // Each created activity sends a session_start event, not only the first one.
        TBAPoster.sendCustomEvent(null, "session_start");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof MainActivity) {
            AdCounter.mainActivityAlive = false;
        }

        WeakReference<Activity> activityRef;
        Iterator<WeakReference<Activity>> it = AdCounter.activities.iterator();
        // Looks for the first reference whose referent matches this activity under
        // Intrinsics.areEqual; only that entry is removed.
        while (true) {
            if (!it.hasNext()) {
                activityRef = null;
                break;
            } else {
                activityRef = it.next();
                if (Intrinsics.areEqual(activityRef.get(), activity)) {
                    break;
                }
            }
        }
        WeakReference<Activity> found = activityRef;
        // If no entry matches, the list is left unchanged.
        if (found != null) {
            AdCounter.activities.remove(found);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The count reaches 0 only when the last started activity stops. When one activity opens
        // another, the new one starts before the old one stops, so the count goes 1 → 2 → 1 and no
        // background job is launched.
        if (--AdCounter.count == 0) {
            // The job is kept so the next 0 → 1 transition in onActivityStarted can cancel it.
            AdCounter.backgroundJob = BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJob(null));
        }
        // Ad activities are finished as soon as they are stopped.
        if (activity instanceof AdActivity) {
            activity.finish();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the first start after none were started (0 → 1) runs the foreground work below.
        if (++AdCounter.count == 1) {
            kotlinx.coroutines.Job job = AdCounter.backgroundJob;
            if (job != null) {
                job.cancel(null);
            }
            FirebaseRemoteConfig.getInstance().fetchAndActivate();

            // On a return to the foreground on any non-splash activity, the splash is launched
            // over it. A set skipNextSplash suppresses exactly one such launch and is cleared.
            if (!(activity instanceof SplashActivity)) {
                if (AdCounter.skipNextSplash) {
                    AdCounter.skipNextSplash = false;
                } else {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    activity.startActivity(intent);
                }
            }
            // An entry made while coldStart is true logs Safe_p_2 and clears the flag; later
            // entries log Safe_p_3.
            Analytics.logEvent(AdCounter.coldStart ? "Safe_p_2" : "Safe_p_3");
            if (AdCounter.coldStart) {
                AdCounter.coldStart = false;
            }
            for (AdPosition adPosition : AdPosition.values()) {
                PositionKt.load(adPosition);
            }
        }
        // Runs on every splash start, including one launched above once it starts. A list size of
        // 1 means the splash is the only tracked activity (start_c); otherwise start_d is logged.
        if (activity instanceof SplashActivity) {
            Analytics.logEvent("start_b");
            Analytics.logEvent(AdCounter.activities.size() == 1 ? "start_c" : "start_d");
        }
    }
}
