package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One pending prefetch; the comparator runs immediate, fast and near tasks first. */
public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
}
