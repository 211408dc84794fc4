package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Old name of kotlin.comparisons: null sorts before any value. */
public final class ValueComparisons {
    public static <T extends Comparable<?>> int compareNullable(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
