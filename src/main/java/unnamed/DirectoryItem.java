package unnamed;

import com.zendabex.clone.whatscleaner.models.ItemDirectory;

/** A category row; position is its index in the adapter's directories. */
public final class DirectoryItem implements CleanerListAdapter.ListItem {
    public final ItemDirectory directory;
    public final int position;

    public DirectoryItem(ItemDirectory directory, int position) {
        this.directory = directory;
        this.position = position;
    }
}
