package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final DeletedMediaAdapter host;
    public final MediaItemBinding binding;

    public MediaViewHolder(DeletedMediaAdapter host, MediaItemBinding binding) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
    }
}
