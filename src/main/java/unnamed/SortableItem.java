package unnamed;

/** An item ordered by its sort key (see ItemOrderComparator). */
public interface SortableItem {
    Comparable sortKey();
}
