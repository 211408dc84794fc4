package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final DeletedMediaAdapter host;
    public final ItemViewBinding binding;

    public MediaViewHolder(DeletedMediaAdapter host, ItemViewBinding binding) {
        super(binding.root);
        this.host = host;
        this.binding = binding;
    }
}
