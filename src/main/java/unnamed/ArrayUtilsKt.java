package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Old name of the kotlin.collections array extensions. */
public final class ArrayUtilsKt {
    /** Kotlin's joinToString with prefix, postfix, limit and truncation left at their defaults (mask 30). */
    public static String joinToString(byte[] bytes, String separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
