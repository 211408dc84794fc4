/*
 * RecyclerView holder storing an item binding and its DeletedMediaAdapter.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final DocumentItemBinding binding;

    public final DeletedMediaAdapter host;

    public CardViewHolder(DeletedMediaAdapter deletedMediaAdapter, DocumentItemBinding documentItemBinding) {
        // The binding root is cast to CardView, so a layout with any other root type fails here
        // with ClassCastException.
        super((CardView) documentItemBinding.root);
        this.host = deletedMediaAdapter;
        this.binding = documentItemBinding;
    }
}
