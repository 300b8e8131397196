// Stand-in: FirebaseApp.initializeApp(Context) under a shortened name. Firebase is not rebuilt:
// there is no app to start.
package s8;

import android.content.Context;

public final class e_2 {
    private e_2() {}

    public static Object f(Context context) { return null; }
}
