package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An entry row of NativeAdListAdapter: icon and title on a card. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final ItemIconCardBinding binding;

    public IconViewHolder(ItemIconCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
