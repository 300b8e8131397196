// Stand-in: the Google Mobile Ads SDK's request-parcel builder under its shortened name.
package v5;

import android.content.Context;

public final class c4_2 {
    private c4_2() {}

    public static Object a(Context context, k2_2 data) { return data; }
}
