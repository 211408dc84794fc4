package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/** Sets the app-wide night mode (AppCompatDelegate.MODE_NIGHT_*). */
public final class ThemeMode {
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
