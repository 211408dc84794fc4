package unnamed;

import kotlin.collections.CollectionsKt;

/** joinToString with Kotlin's defaults for the arguments passed as null. */
public final class CollectionUtils {
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
}
