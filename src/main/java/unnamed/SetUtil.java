package unnamed;

import java.util.Set;

/** Stands for Guava's Sets: filtered views and the Set hash code. */
public final class SetUtil {
    public static Set filter(Set set, FrameFilter predicate) {
        return new FilteredSet(set, predicate);
    }

    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
