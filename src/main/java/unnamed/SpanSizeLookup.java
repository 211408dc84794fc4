package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment;

/** Ad rows of the cleaner's main grid take the full width; category tiles take one column. */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final WhatsCleanerMainFragment fragment;
    public final int spanCount;

    public SpanSizeLookup(WhatsCleanerMainFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.getAdapter().getItemViewType(position) == 2 ? spanCount : 1;
    }
}
