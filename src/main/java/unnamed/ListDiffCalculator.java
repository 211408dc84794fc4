package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/** Diff of two NativeAdListAdapter lists: entries match by title and icon, ad slots by their ad. */
public final class ListDiffCalculator extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public ListDiffCalculator(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        AdListItem a = (AdListItem) oldList.get(oldPosition);
        AdListItem b = (AdListItem) newList.get(newPosition);
        return a.isAd == b.isAd && (a.isAd ? a.nativeAd == b.nativeAd : Objects.equals(a.title, b.title) && a.iconRes == b.iconRes);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
    }
}
