package unnamed;

import android.view.Menu;
import android.view.Window;

/** The activity side of the panel menus: its window and open panels. */
public class ActivityDelegate {
    public PanelState[] panels;
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;

    /** Tells the window callback that a panel closed, unless it was not open or the activity is gone. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (!destroyed && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
