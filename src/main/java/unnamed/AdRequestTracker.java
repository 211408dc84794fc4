package unnamed;

import java.util.LinkedHashSet;

/** Ad slots with a request in flight ("seats"). */
public final class AdRequestTracker {
    public final LinkedHashSet<Integer> seats = new LinkedHashSet<>();

    public boolean isLoading(int slot) {
        return seats.contains(slot);
    }

    /** Takes a seat for the slot; false when it already has one. */
    public boolean reserve(int slot) {
        return seats.add(slot);
    }
}
