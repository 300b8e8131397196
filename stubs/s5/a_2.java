// Stand-in for Google Play services' AdvertisingIdClient.Info under a shortened name (a = id,
// b = limit-ad-tracking). Play services are absent here, so the lookup fails as it does on a device
// without them.
package s5;

import android.content.Context;

import java.io.IOException;

public final class a_2 {
    public String a;
    public boolean b;

    public static a_2 a(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }
}
