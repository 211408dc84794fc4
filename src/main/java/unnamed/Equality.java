package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Old name of Kotlin's null-safe equals. */
public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
