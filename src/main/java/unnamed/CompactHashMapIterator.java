/*
 * Holds iteration state over a source whose type depends on the method. offsetAt reads shorts from
 * a ByteBuffer, while the other methods walk a NodeTransitionBuilder's entries. For the builder,
 * index is the next slot to look at, current is the slot to remove or -1, and limit is the
 * modCount the iterator expects.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class CompactHashMapIterator {
    public int index;
    public int current;
    public int limit;
    public Object source;

    public CompactHashMapIterator() {
        // The no-argument constructor creates the shared LazySingleton the first time it runs and
        // reuses it after that.
        if (LazySingleton.instance == null) {
            LazySingleton.instance = new LazySingleton((byte)4);
        }
    }

    /**
     * Treats current as a base byte offset and limit as the count of valid offsets. If n is at or
     * past limit the result is 0. For example, with current 8 and limit 4, n 2 reads the short at
     * byte 10.
     */
    public int offsetAt(int n) {
        if (n < this.limit) {
            return ((ByteBuffer)this.source).getShort(this.current + n);
        }
        return 0;
    }

    public void checkForComodification() {
        // Any modCount other than the remembered one means the builder changed outside this
        // iterator.
        if (((NodeTransitionBuilder)this.source).modCount == this.limit) {
            return;
        }
        Check.concurrentModification();
    }

    public void skipEmptySlots() {
        while (true) {
            int position = this.index;
            final NodeTransitionBuilder builder = (NodeTransitionBuilder)this.source;
            // Stops at the end or at the first slot whose entry is non-negative. Slots with
            // negative entries are skipped.
            if (position >= builder.end || builder.entries[position] >= 0) {
                return;
            }
            position++;
            this.index = position;
        }
    }

    public boolean hasNext() {
        return this.index < ((NodeTransitionBuilder)this.source).end;
    }

    public void remove() {
        final NodeTransitionBuilder builder = (NodeTransitionBuilder)this.source;
        this.checkForComodification();
        // current is set to -1 after each removal, so a second remove without moving on fails.
        if (this.current != -1) {
            builder.prepareForRemoval();
            builder.removeAt(this.current);
            this.current = -1;
            // Records the builder's new modCount after this iterator's own change, so the next
            // check does not flag it.
            this.limit = builder.modCount;
            return;
        }
        Check.fail("Call next() before removing element from the iterator.");
    }

    /**
     * Unlike the no-argument constructor, this one leaves the shared singleton untouched.
     */
    public CompactHashMapIterator(final int unused) {}
}
