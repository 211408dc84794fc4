package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A long press on a recovered media row starts or extends the selection. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DeletedMediaAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(DeletedMediaAdapter adapter, RecyclerView.ViewHolder holder, byte kind) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        adapter.callback.startSelection(position);
        return true;
    }
}
