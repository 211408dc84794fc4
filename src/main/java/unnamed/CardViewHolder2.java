/*
 * RecyclerView row holder that keeps its AppMissingBinding; the binding's root must be a
 * MaterialCardView, which becomes the item view.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AppMissingBinding binding;

    public CardViewHolder2(AppMissingBinding appMissingBinding) {
        super((MaterialCardView) appMissingBinding.root);
        this.binding = appMissingBinding;
    }
}
