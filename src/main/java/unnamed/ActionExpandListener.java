package unnamed;

import android.view.MenuItem;

/**
 * Hides the given menu item while the search action view is expanded.
 */
public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final MenuItem hiddenItem;

    public ActionExpandListener(MenuItem hiddenItem) {
        this.hiddenItem = hiddenItem;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        if (hiddenItem != null) hiddenItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        if (hiddenItem != null) hiddenItem.setVisible(true);
        return true;
    }
}
