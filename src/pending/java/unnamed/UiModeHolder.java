package unnamed;

import android.app.UiModeManager;
import android.content.Context;

public final class UiModeHolder {
    public static UiModeManager uiModeManager;

    public static void init(Context context) {
        uiModeManager = (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
    }
}
