/*
 * Sets and reads system bar appearance through a WindowInsetsController. The light status and
 * light navigation bar flags are each turned on or off on their own, and the bars can be revealed
 * by swipe.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * WindowInsetsController based implementation for API 30+.
 */
public final class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {

    public WindowInsetsControllerApi30(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        if (isLight) {
            // The flag is passed as both value and mask, so only that bit is set and the other
            // appearance bits stay as they are.
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            // A 0 value under the same mask clears just that bit.
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        if (isLight) {
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // True only when the light status bar bit is set in the current appearance.
        boolean isLight =
            (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        return isLight;
    }

    @Override
    public final void setSwipeBehavior() {
        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
