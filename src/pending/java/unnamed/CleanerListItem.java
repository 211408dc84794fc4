package unnamed;

/** A row of the cleaner's main list: a category or a native ad slot. */
public interface CleanerListItem {
}
