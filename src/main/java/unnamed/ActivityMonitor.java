package unnamed;

import android.app.Application;

/** Stands for the ads SDK's activity monitor (fed by lifecycle callbacks). */
public interface ActivityMonitor extends Application.ActivityLifecycleCallbacks {
}
