/*
 * Makes the shadow package manager report the Play Store package with an install referrer service,
 * so code that looks up and binds that service reaches a local GetInstallReferrerService that
 * answers with the given referrer.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import com.google.android.finsky.externalreferrer.GetInstallReferrerService;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs a Play Store (8.3.73) whose install referrer service is the stand-in. */
public final class PlayStore {
    public static void install(String referrer) {
        // The referrer is kept in a static field of the service class, which is how the instance
        // created below gets it; it must be set before any client binds.
        GetInstallReferrerService.referrer = referrer;
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        vending.versionCode = 80837300;
        vending.applicationInfo = new ApplicationInfo();
        vending.applicationInfo.packageName = vending.packageName;
        pm.installPackage(vending);
        // The service must resolve through the BIND_GET_INSTALL_REFERRER_SERVICE action, and
        // binding to its component name must hand back this very instance.
        ComponentName service = new ComponentName(vending.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new GetInstallReferrerService());
    }
}
