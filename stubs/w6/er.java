// Stand-in: the Google Mobile Ads SDK's flag definitions under their shortened name: b(context)
// loads them (nothing to load here); A8 is the "initialize on a background thread" flag.
package w6;

import android.content.Context;

public final class er {
    public static final String A8 = "gads:init:init_on_bg_thread";

    private er() {}

    public static void b(Context context) {}
}
