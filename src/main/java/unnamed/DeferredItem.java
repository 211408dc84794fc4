package unnamed;

/** An item whose place is decided later; it sorts after all other items. */
public interface DeferredItem extends SortableItem {
}
