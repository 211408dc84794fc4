package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Stands for androidx.core's WindowInsetsControllerCompat.Impl: system-bar appearance of one window. */
public abstract class WindowInsetsControllerBase {
    public final Window window;
    public final WindowInsetsController insetsController;
    public final SoftwareKeyboardControllerCompat keyboardController;

    public WindowInsetsControllerBase(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.window = window;
        this.insetsController = window.getInsetsController();
        this.keyboardController = keyboardController;
    }

    public abstract void setAppearanceLightNavigationBars(boolean isLight);

    public abstract void setAppearanceLightStatusBars(boolean isLight);

    public abstract boolean isAppearanceLightStatusBars();

    public abstract void setSwipeBehavior();
}
