// Test switch of the Google Mobile Ads stand-in (no such class in the real SDK). There are no real
// ads here: a load answers a stand-in ad on the main looper, or "no fill" for the ad unit ids a
// test puts in noFill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class StandInAds {
    public static final Set<String> noFill = new HashSet<>();

    private StandInAds() {}

    /** Posts the answer to a load of adUnitId: fill, or onNoFill with the SDK's no-fill error. */
    public static void answer(String adUnitId, Runnable fill, final NoFill onNoFill) {
        final boolean filled = !noFill.contains(adUnitId);
        new Handler(Looper.getMainLooper()).post(filled ? fill
                : () -> onNoFill.run(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    public interface NoFill {
        void run(LoadAdError error);
    }
}
