/*
 * Shows a menu's entries in a list, taken from either its visible items or its non-action items
 * depending on useVisibleItems. updateSelectedPosition records where the menu's expanded item sits
 * in that list. getCount and getItem leave that slot out by shrinking the count by one and
 * shifting later positions up by one. The slot is recomputed in the constructor and on every
 * notifyDataSetChanged, before listeners are told, so counts match the current menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Adapter over the items of a {@link MenuModel}, leaving out its expanded item.
 */
public final class MenuAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final MenuModel menu;
    public final boolean useVisibleItems;
    public final int itemLayoutId;
    public boolean forceShowIcon;
    /**
     * Index of the expanded item in the source list, or -1 when there is none or it is not in the
     * list.
     */
    public int checkedPosition = -1;

    public MenuAdapter(MenuModel menu, LayoutInflater inflater, boolean useVisibleItems, int itemLayoutId) {
        this.useVisibleItems = useVisibleItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutId = itemLayoutId;
        updateSelectedPosition();
    }

    public final void updateSelectedPosition() {
        MenuModel menu = this.menu;
        MenuEntry expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.updateVisibleItems();
            ArrayList<MenuEntry> items = useVisibleItems ? menu.visibleItems : menu.getNonActionItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                MenuEntry item = items.get(i);
                if (item == expandedItem) {
                    checkedPosition = i;
                    return;
                }
            }
        }
        checkedPosition = -1;
    }

    @Override
    public final MenuEntry getItem(int position) {
        boolean useVisibleItems = this.useVisibleItems;
        MenuModel menu = this.menu;
        ArrayList<MenuEntry> items;
        if (useVisibleItems) {
            menu.updateVisibleItems();
            items = menu.visibleItems;
        } else {
            items = menu.getNonActionItems();
        }
        int checkedPosition = this.checkedPosition;
        // Adapter positions at or after the hidden slot map one further. With checkedPosition 2,
        // position 1 reads index 1 and position 2 reads index 3.
        if (checkedPosition >= 0 && position >= checkedPosition) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public final int getCount() {
        boolean useVisibleItems = this.useVisibleItems;
        MenuModel menu = this.menu;
        ArrayList<MenuEntry> items;
        if (useVisibleItems) {
            menu.updateVisibleItems();
            items = menu.visibleItems;
        } else {
            items = menu.getNonActionItems();
        }
        // One fewer than the list while an item is hidden.
        return checkedPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutId, parent, /* attachToRoot= */ false);
        }
        int currentGroupId = getItem(position).groupId;
        // The first row compares with itself, so it never gets a divider. Later rows get one only
        // when their group differs from the row above and the menu uses group dividers.
        int previousGroupId = position - 1 >= 0 ? getItem(position - 1).groupId : currentGroupId;
        ListMenuItemView itemView = (ListMenuItemView) convertView;
        itemView.setGroupDividerEnabled(menu.hasGroupDividers() && currentGroupId != previousGroupId);
        // Inflated or recycled views must be both a ListMenuItemView and a MenuItemBinder.
        MenuItemBinder itemView2 = (MenuItemBinder) convertView;
        if (forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        itemView2.bind(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelectedPosition();
        super.notifyDataSetChanged();
    }
}
