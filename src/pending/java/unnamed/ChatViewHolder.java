package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatBinding binding;
    public final ChatAdapter adapter;

    public ChatViewHolder(ChatAdapter adapter, ItemChatBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
