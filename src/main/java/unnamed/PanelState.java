package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** One feature panel of an ActivityDelegate and the menu it shows. */
public final class PanelState {
    public int featureId;
    public MenuBuilder menu;
    public boolean isOpen;
}
