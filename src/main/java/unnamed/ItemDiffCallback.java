package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.zendabex.clone.whatsdelete.models.DeletedMedia;

import java.util.List;

/** Diff of the old and new restored-media lists (kind 0, the only one): a row is the same file. */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(List oldItems, List newItems, byte kind) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((DeletedMedia) oldItems.get(oldPosition)).filePath.equals(((DeletedMedia) newItems.get(newPosition)).filePath);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
