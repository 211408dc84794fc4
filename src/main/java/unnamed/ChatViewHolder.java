package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final DocumentItemBinding binding;
    public final ChatAdapter adapter;

    public ChatViewHolder(ChatAdapter adapter, DocumentItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
