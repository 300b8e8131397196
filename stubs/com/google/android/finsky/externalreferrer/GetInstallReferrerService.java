// Stand-in for Google Play's install referrer service (GetInstallReferrerService in
// com.android.vending), which this machine lacks. The binder answers the installreferrer library's
// getInstallReferrer call with the values a run sets below. Under Robolectric a run registers it as
// com.android.vending's service (README: "Install referrer").
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;

public final class GetInstallReferrerService extends IGetInstallReferrerService.Stub {
    public static volatile String referrer = "";
    public static volatile String installVersion = "1.0.2";
    public static volatile long referrerClickSeconds;
    public static volatile long installBeginSeconds;

    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        answer.putString("install_version", installVersion);
        answer.putLong("referrer_click_timestamp_seconds", referrerClickSeconds);
        answer.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        // Both server-side times repeat the click and install-begin values here; Play's service
        // fills them as separate values.
        answer.putLong("referrer_click_timestamp_server_seconds", referrerClickSeconds);
        answer.putLong("install_begin_timestamp_server_seconds", installBeginSeconds);
        answer.putBoolean("google_play_instant", false);
        return answer;
    }
}
