package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the direct chat history list. */
public final class NumberViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final ItemDirectChatBinding binding;

    public NumberViewHolder(MixedItemAdapter adapter, ItemDirectChatBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
