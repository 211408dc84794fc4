package unnamed;

import java.util.AbstractList;

/** Stands for Guava's ImmutableList as the base class MapEntryList extends (the real one's constructor is package-private): a list that refuses changes. */
public abstract class ImmutableLists extends AbstractList {
    /** True when the list is a view over a larger structure. */
    public abstract boolean isPartialView();
}
