// Stand-in: the VPN core's start (shadowsocks Core.app / Core.init(app, configureClass)) under the
// name the app uses. The core is not rebuilt: it keeps the application.
package m4;

import android.app.Application;

import kotlin.reflect.KClass;

public final class AppOpenManager {
    public static Application app;

    private AppOpenManager() {}

    public static void init(Application application, KClass<?> configure) {
        app = application;
    }
}
