/*
 * Holds install referrer state, read from preferences when the class loads, and decides whether
 * the installed version lags behind the built-in version 1.0.2. Versions are compared as integers
 * formed by deleting the dots, so 1.0.2 becomes 102. A refer type of "1" skips the comparison and
 * reports that an update is needed.
 */
package app.install;

import kotlin.ResultKt;

import com.android.installreferrer.api.InstallReferrerClient;
import com.renrera.valor.sfwf.SWApplication;

import app.network.SafeWifiPrefs;

import kotlin.text.StringsKt;

import result.Results;

public final class InstallVersionTracker {
    public static final InstallVersionTracker INSTANCE = new InstallVersionTracker();

    public static final InstallReferrerClient referrerClient;
    public static String referType;
    public static String installedVersion;

    public static boolean versionChecked;
    public static boolean backSheetShown;

    static {
        // The referrer client is built once, from the application instance, on first class load,
        // so the application instance must already exist by then.
        referrerClient = InstallReferrerClient.newBuilder(SWApplication.InstanceHolder.getInstance()).build();
        referType = SafeWifiPrefs.getString("safe_wifi_refer_result");
        installedVersion = SafeWifiPrefs.getString("safe_wifi_install_version");
    }

    public static boolean needsVersionUpdate() {
        boolean needsUpdate = true;
        if (!"1".equals(referType)) {
            Object newVersionObj = partialExtractionToInt("1.0.2");
            int newVersion;
            Throwable exception = Results.exceptionOrNull(newVersionObj);
            if (exception != null) {
                newVersion = 0;
            } else {
                newVersion = ((Number) newVersionObj).intValue();
            }
            // An empty stored version is replaced with the current one and persisted. A first run
            // therefore compares 102 with 102 and returns false.
            if (installedVersion.length() == 0) {
                installedVersion = "1.0.2";
                SafeWifiPrefs.putString("safe_wifi_install_version", "1.0.2");
            }

            Object existingVersionObj = partialExtractionToInt(installedVersion);
            int existingVersion;
            Throwable exception2 = Results.exceptionOrNull(existingVersionObj);
            if (exception2 != null) {
                existingVersion = 0;
            } else {
                existingVersion = ((Number) existingVersionObj).intValue();
            }

            // Unparsable versions count as 0. A stored 1.0.1 gives 101, and 102 <= 101 is false,
            // so the method returns true. A stored 1.0.10 gives 1010, so it returns false.
            if (newVersion <= existingVersion) {
                needsUpdate = false;
            }
        }
        return needsUpdate;
    }

    /**
     * Returns either the parsed Integer or a wrapped failure. Callers tell them apart with
     * Results.exceptionOrNull and treat a failure as 0.
     */
    private static Object partialExtractionToInt(String str) {
        Object result;
        try {
            // Deleting the dots turns 1.2.3 into 123. Any non-digit left over, such as a suffix,
            // makes parseInt throw, and that failure is returned instead of a number.
            result = Integer.parseInt(StringsKt.replace(str, ".", "", false));
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return result;
    }
}
