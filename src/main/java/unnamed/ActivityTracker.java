package unnamed;

import android.app.Application;

/** Stands for the ads SDK's tracker of the foreground activity (fed by lifecycle callbacks). */
public interface ActivityTracker extends Application.ActivityLifecycleCallbacks {
}
