package unnamed;

import java.util.List;

/** Stands for Guava's Iterables.slowRemoveIfForRemainingElements. */
public final class ListFilters {
    /** Removes the matching elements from index from on, then the stale slots [to, from). */
    public static void removeRemaining(List list, FrameFilter predicate, int to, int from) {
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.apply(list.get(n))) list.remove(n);
        }
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }
}
