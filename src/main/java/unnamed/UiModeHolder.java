package unnamed;

import android.app.UiModeManager;

/** The UI mode service, once the ads SDK has looked it up; null before. */
public final class UiModeHolder {
    public static UiModeManager uiModeManager;
}
