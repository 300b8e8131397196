// Stand-in: FirebaseApp.initializeApp(Context). Firebase is not rebuilt: there is no app to start.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private FirebaseApp() {}

    /**
     * Always null here; Firebase's initializeApp returns null only when it finds no options in the
     * app's resources.
     */
    public static FirebaseApp initializeApp(Context context) { return null; }
}
