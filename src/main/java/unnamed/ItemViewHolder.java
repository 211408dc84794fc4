package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the scan history list. */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemScannedBinding binding;

    public ItemViewHolder(ItemScannedBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
