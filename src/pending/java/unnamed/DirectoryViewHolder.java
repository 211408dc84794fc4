package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DirectoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemMainCleanerBinding binding;

    public DirectoryViewHolder(ItemMainCleanerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
