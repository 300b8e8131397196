// Stand-in: the Google Mobile Ads SDK's full-screen ad activity (the SDK is not served). The
// stand-in shows no ad screen, so nothing starts it; the app only tests activities against it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
