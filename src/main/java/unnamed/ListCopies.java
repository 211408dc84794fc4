package unnamed;

import com.google.common.collect.ImmutableList;

/** Stands for Guava's ImmutableList.copyOf. */
public final class ListCopies {
    public static ImmutableList copyOf(Object[] items) {
        return ImmutableList.copyOf(items);
    }
}
