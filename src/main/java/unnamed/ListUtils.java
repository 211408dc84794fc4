package unnamed;

import kotlin.collections.CollectionsKt;

/** Old name of the kotlin.collections sizing helper. */
public final class ListUtils {
    public static int capacityFor(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
