package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

/** Stands for androidx.browser's CustomTabsSession (final there): the service and the browser it talks to. */
public class CustomTabsSession {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsSession(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
