package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Old name of the kotlin.collections copies. */
public final class CollectionHelpers {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
