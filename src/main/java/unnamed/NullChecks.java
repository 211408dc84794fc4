package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-check throw outlines (Intrinsics). */
public final class NullChecks {
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
