package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for RecyclerView.LayoutParams. */
public final class ListLayoutParams extends RecyclerView.LayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
