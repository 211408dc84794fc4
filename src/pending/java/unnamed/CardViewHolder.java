package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ItemDocumentBinding binding;

    public final DeletedMediaAdapter host;

    public CardViewHolder(DeletedMediaAdapter deletedMediaAdapter, ItemDocumentBinding documentItemBinding) {
        super(documentItemBinding.getRoot());
        this.host = deletedMediaAdapter;
        this.binding = documentItemBinding;
    }
}
