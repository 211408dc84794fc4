package unnamed;

/** Layout step of the cleaner list: the category at this data index. */
public final class DirectoryEntry {
    public final int index;

    public DirectoryEntry(int index) {
        this.index = index;
    }
}
