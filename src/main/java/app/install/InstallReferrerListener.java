/*
 * Receives the outcome of connecting to the install referrer service and resumes a waiting
 * coroutine with the referrer string. An empty string is used whenever no referrer can be read. On
 * a successful connection, and only the first time, it marks the install event as posted both in
 * memory and in shared preferences. It then launches an InstallEventJob with the referrer details
 * on the shared ad scope.
 */
package app.install;

import android.content.SharedPreferences;

import kotlin.ResultKt;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import analytics.tba.TBAPoster;
import analytics.tba.InstallEventJob;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;

import result.Results;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final InstallReferrerClient referrerClient;
    public final CancellableContinuation<String> callback;

    public InstallReferrerListener(InstallReferrerClient referrerClient, CancellableContinuation callback) {
        this.referrerClient = referrerClient;
        this.callback = callback;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        Object result;
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails details = referrerClient.getInstallReferrer();
                String referrer = details.getInstallReferrer();

                // The install event is posted only once.
                if (!TBAPoster.installEventPosted) {
                    // Both flags are set before the job launches, so a second OK callback in this
                    // process does not start another job.
                    TBAPoster.installEventPosted = true;
                    SharedPreferences.Editor editor = SafeWifiPrefs.prefs.edit();
                    editor.putBoolean("install_event_has_posted", true);
                    editor.apply();
                    BuildersKt.launch(AdLifecycleHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallEventJob(details, null));
                }

                callback.resumeWith(referrer == null ? "" : referrer);
            } else {
                // Codes other than OK, FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE resume
                // nothing here.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED
                        || responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                    callback.resumeWith("");
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            // Any throwable, for example from getInstallReferrer, is wrapped as a failure so that
            // the check below resumes the continuation with an empty string.
            result = ResultKt.createFailure(t);
        }

        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            callback.resumeWith("");
        }
    }

    /**
     * A disconnect is ignored, so the continuation is resumed only from the setup callback.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
