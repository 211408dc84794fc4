package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** joinToString with Kotlin's defaults for the arguments passed as null. */
public final class CollectionUtils {
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", (Function1) transform);
    }

    /** A snapshot of the items, safe to iterate while the source changes. */
    public static <T> List<T> copyOf(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
