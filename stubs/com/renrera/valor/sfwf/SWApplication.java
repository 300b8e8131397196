// Temporary scaffold for the app's own Application class while src/main/java/.../SWApplication.java is
// still held out (it needs the ad layer and MainActivity of other areas): only the instance it sets
// first. It is deleted as soon as the real class compiles.
package com.renrera.valor.sfwf;

import android.app.Application;

public final class SWApplication extends Application {
    public static SWApplication instance;

    public static final class InstanceHolder {
        public static SWApplication getInstance() { return instance; }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
