package unnamed;

import kotlin.collections.CollectionsKt;

/** Old name of the kotlin.collections sizing helper. */
public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
