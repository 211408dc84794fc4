package unnamed;

import android.content.Context;

/** Stands for a plugin an ExecutorLauncher starts on its executor, with the launcher's settings and event bus. */
public interface LaunchParams {
    void launch(Context context, SettingsStore settings, EventDispatcher eventBus);
}
