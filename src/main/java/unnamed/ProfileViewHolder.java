package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final ItemMultiWebBinding binding;

    public ProfileViewHolder(MixedItemAdapter adapter, ItemMultiWebBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
