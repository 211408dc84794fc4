package unnamed;

import kotlin.collections.CollectionsKt;

/** Old name of the kotlin.collections size helper. */
public final class CollectionsHelper {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
