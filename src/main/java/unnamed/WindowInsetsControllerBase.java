package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stands for androidx.core's WindowInsetsControllerCompat.Impl: system-bar appearance of one window. */
public abstract class WindowInsetsControllerBase {
    public final Window window;
    public final WindowInsetsController insetsController;
    public final KeyboardController keyboardController;

    public WindowInsetsControllerBase(Window window, KeyboardController keyboardController) {
        this.window = window;
        this.insetsController = window.getInsetsController();
        this.keyboardController = keyboardController;
    }

    public abstract void setAppearanceLightNavigationBars(boolean isLight);

    public abstract void setAppearanceLightStatusBars(boolean isLight);

    public abstract boolean isAppearanceLightStatusBars();

    public abstract void setSwipeBehavior();
}
