// Stand-in: the Google Mobile Ads SDK's offline-ping store under a shortened name (w = its context).
package w6;

import android.content.Context;

public class ea1 {
    public final Context w;

    public ea1(Context context) { this.w = context; }
}
