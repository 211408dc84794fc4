package unnamed;

import java.util.AbstractList;

/** Stands for Guava's ImmutableList: a list that refuses changes. */
public abstract class ImmutableLists extends AbstractList {
    /** True when the list is a view over a larger structure. */
    public abstract boolean isPartialView();

    public static MetadataListBuilder builder() {
        return new MetadataListBuilder();
    }
}
