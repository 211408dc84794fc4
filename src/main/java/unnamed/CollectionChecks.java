package unnamed;

import kotlin.collections.CollectionsKt;

/** Collection check outlines. */
public final class CollectionChecks {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
