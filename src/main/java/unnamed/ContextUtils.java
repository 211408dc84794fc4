/** Stands for kotlin's default methods of CoroutineContext.Element: lookup, removal and combining of one element. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The element itself when its key is the given one, else null. */
    public static CoroutineContext.Element elementGet(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The empty context when the key is the element's, else the element itself. */
    public static CoroutineContext elementMinusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext contextPlus(CoroutineContext.Element element, CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(element, other);
    }
}
