package unnamed;

import java.util.ArrayList;

/** Stands for appcompat's MenuBuilder: the items of a menu and which of them are shown. */
public class MenuModel {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public final ArrayList<MenuEntry> visibleItems = new ArrayList<>();
    public MenuEntry expandedItem;
    public boolean groupDividerEnabled;

    public void updateVisibleItems() {
        this.visibleItems.clear();
        for (MenuEntry item : this.items) {
            if (item.visible) {
                this.visibleItems.add(item);
            }
        }
    }

    /** Visible items that are not shown as action buttons, in menu order. */
    public ArrayList<MenuEntry> getNonActionItems() {
        updateVisibleItems();
        ArrayList<MenuEntry> result = new ArrayList<>();
        for (MenuEntry item : this.visibleItems) {
            if (!item.actionButton) {
                result.add(item);
            }
        }
        return result;
    }

    public boolean hasGroupDividers() {
        return this.groupDividerEnabled;
    }
}
