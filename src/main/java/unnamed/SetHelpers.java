package unnamed;

import java.util.Set;

/** Stands for Guava's Sets.equalsImpl and hashCodeImpl. */
public final class SetHelpers {
    public static boolean setEquals(Set set, Object object) {
        if (set == object) return true;
        if (!(object instanceof Set)) return false;
        Set other = (Set) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static int setHashCode(Set set) {
        return SetUtil.hashCodeOf(set);
    }
}
