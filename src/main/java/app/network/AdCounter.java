/*
 * A holder of static fields with no methods; other classes read and write these fields directly.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.renrera.valor.sfwf.SWApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * App-wide state shared by the lifecycle tracking and the screens. count is the number of started
 * activities: above 0 the app is in the foreground.
 */
public final class AdCounter {
    /**
     * Resolved once, when the class is first used, from the application instance, so
     * SWApplication's instance must be set before anything touches AdCounter.
     */
    public static final ConnectivityManager connectivityManager = (ConnectivityManager)
            SWApplication.InstanceHolder.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * The entries are WeakReferences, so being listed here does not keep a destroyed activity from
     * being garbage-collected.
     */
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();
    public static int count;
    public static Job backgroundJob;
    public static boolean coldStart = true;
    public static boolean skipNextSplash;
    public static boolean mainActivityAlive;
    /** Set from the IP-country lookup when a network becomes available. */
    public static boolean isInChina;
}
