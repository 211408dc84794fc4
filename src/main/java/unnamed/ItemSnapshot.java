/*
 * Holds its own copy of an item list plus an index. Equality and hashing use only the list, so
 * snapshots with equal items but different indexes compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshot {
    public final ArrayList items;
    public final int index;

    public ItemSnapshot(int index, ArrayList items) {
        // Copying means later changes to the caller's list do not alter this snapshot.
        this.items = new ArrayList(items);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemSnapshot)) {
            return false;
        }
        // The index is ignored, matching hashCode.
        return this.items.equals(((ItemSnapshot) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
