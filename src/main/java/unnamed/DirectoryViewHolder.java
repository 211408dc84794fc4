package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DirectoryViewHolder extends RecyclerView.ViewHolder {
    public final FragmentBinding binding;

    public DirectoryViewHolder(FragmentBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
