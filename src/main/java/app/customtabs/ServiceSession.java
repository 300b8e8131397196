/*
 * An immutable pair that keeps the bound ICustomTabsService together with its ComponentName, so
 * code holding the service can also tell which component it came from.
 */
package app.customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

/**
 * A connected Custom Tabs service and the component it came from.
 */
public final class ServiceSession {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public ServiceSession(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
