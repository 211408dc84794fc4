package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The shared empty list. */
public final class EmptyCollections {
    public static final List LIST = CollectionsKt.emptyList();
    public static final List INSTANCE = LIST;

    public static final List EMPTY = CollectionsKt.emptyList();
}
