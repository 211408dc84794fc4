/** Throw outline of Kotlin's iterators. */
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
