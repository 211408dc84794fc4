/*
 * Iterates left to right over the leaves of a binary concatenation tree, or over the keys of a map
 * whose values are collections; the constructor used fixes the mode. In the three tree modes,
 * stack holds the concatenation nodes whose right subtree is still unvisited, and current holds
 * the leaf the next call returns, or null once the walk is done, so hasNext is just a null test.
 * Each next returns current, then pops the nearest pending node and descends the left spine of its
 * right subtree to the next non-empty leaf. In mode 2, current is the entry iterator and stack
 * remembers the last returned entry for remove.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * Walks the leaves of a rope (modes 0, 1 and 3) or the keys of a multimap (mode 2).
 */
public final class RopeIterator implements Iterator {
    public final byte mode;
    /**
     * A Stack in mode 0, an ArrayDeque or null in modes 1 and 3, and the last returned Map.Entry
     * or null in mode 2.
     */
    public Object stack;
    /**
     * The leaf to return next in the tree modes, or the underlying entry iterator in mode 2.
     */
    public Object current;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (((RopeLeaf) this.current) == null) {
                    return false;
                }
                return true;
            case 1:
                if (((ByteString.LeafByteString) this.current) == null) {
                    return false;
                }
                return true;
            case 2:
                return ((Iterator) this.current).hasNext();
            default:
                if (((ByteStringLeaf) this.current) == null) {
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextLeafPiece();
            case 1:
                return nextByteStringChunk();
            case 2:
                Map.Entry entry = (Map.Entry) ((Iterator) this.current).next();
                // Kept so that remove can reach the entry's value collection.
                this.stack = entry;
                return entry.getKey();
            default:
                return nextLeafNode();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                boolean hasEntry = false;
                // remove is allowed once per next: stack is cleared at the end, so a second call
                // fails the state check.
                if (this.stack != null) {
                    hasEntry = true;
                }
                StateChecks.checkState("no calls to next() since the last call to remove()", hasEntry);
                // The value collection is read before the entry leaves the map, then emptied
                // after.
                Collection collection = (Collection) ((Map.Entry) this.stack).getValue();
                ((Iterator) this.current).remove();
                collection.size();
                collection.clear();
                this.stack = null;
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RopeIterator(RopeNode node) {
        this.mode = (byte) 0;
        this.stack = new Stack();
        // Pushes every concatenation on the left spine. For Concat(Concat(A, B), C), the outer
        // node and then the inner node are pushed and current is A; the next calls return A, then
        // B, then C, after which current is null.
        while (node instanceof RopeConcat) {
            RopeConcat concat = (RopeConcat) node;
            ((Stack) this.stack).push(concat);
            node = concat.left;
        }
        this.current = (RopeLeaf) node;
    }

    public RopeIterator(ByteString byteString) {
        this.mode = (byte) 1;
        if (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            // treeDepth only sets the initial capacity; the deque still grows if it needs to.
            ArrayDeque arrayDeque = new ArrayDeque(rope.treeDepth);
            this.stack = arrayDeque;
            arrayDeque.push(rope);
            ByteString piece = rope.left;
            while (piece instanceof RopeByteString) {
                RopeByteString leftRope = (RopeByteString) piece;
                ((ArrayDeque) this.stack).push(leftRope);
                piece = leftRope.left;
            }
            this.current = (ByteString.LeafByteString) piece;
            return;
        }
        // A plain leaf has no stack, so the advance loop's null check ends the walk after this
        // single leaf.
        this.stack = null;
        this.current = (ByteString.LeafByteString) byteString;
    }

    public RopeIterator(MultimapKeySet keySet, Iterator it) {
        this.mode = (byte) 2;
        this.current = it;
    }

    public RopeIterator(ByteStringNode node) {
        this.mode = (byte) 3;
        if (node instanceof ByteStringConcat) {
            ByteStringConcat concat = (ByteStringConcat) node;
            ArrayDeque arrayDeque = new ArrayDeque(concat.treeDepth);
            this.stack = arrayDeque;
            arrayDeque.push(concat);
            ByteStringNode leftNode = concat.left;
            while (leftNode instanceof ByteStringConcat) {
                ByteStringConcat leftConcat = (ByteStringConcat) leftNode;
                ((ArrayDeque) this.stack).push(leftConcat);
                leftNode = leftConcat.left;
            }
            this.current = (ByteStringLeaf) leftNode;
            return;
        }
        this.stack = null;
        this.current = (ByteStringLeaf) node;
    }

    public RopeLeaf nextLeafPiece() {
        Stack stack = (Stack) this.stack;
        RopeLeaf leaf = (RopeLeaf) this.current;
        RopeLeaf nextLeaf = null;
        if (leaf != null) {
            // Skips empty leaves: if the leftmost leaf of a right subtree has no data, the next
            // pending node is popped.
            while (!stack.isEmpty()) {
                RopeNode node = ((RopeConcat) stack.pop()).right;
                while (node instanceof RopeConcat) {
                    RopeConcat concat = (RopeConcat) node;
                    stack.push(concat);
                    node = concat.left;
                }
                RopeLeaf candidate = (RopeLeaf) node;
                if (candidate.data.length != 0) {
                    nextLeaf = candidate;
                    break;
                }
            }
            // Set before returning, so hasNext already shows whether another leaf exists.
            this.current = nextLeaf;
            return leaf;
        }
        // Reached when next is called after the walk has ended.
        IteratorErrors.noSuchElement();
        return null;
    }

    public ByteString.LeafByteString nextByteStringChunk() {
        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
        ByteString.LeafByteString leaf = (ByteString.LeafByteString) this.current;
        ByteString.LeafByteString nextLeaf = null;
        if (leaf != null) {
            // Same walk as nextLeafPiece, with a null check because an input that is not a rope
            // leaves no deque.
            while (arrayDeque != null && !arrayDeque.isEmpty()) {
                ByteString byteString = ((RopeByteString) arrayDeque.pop()).right;
                while (byteString instanceof RopeByteString) {
                    RopeByteString rope = (RopeByteString) byteString;
                    arrayDeque.push(rope);
                    byteString = rope.left;
                }
                ByteString.LeafByteString candidate = (ByteString.LeafByteString) byteString;
                if (!candidate.isEmpty()) {
                    nextLeaf = candidate;
                    break;
                }
            }
            this.current = nextLeaf;
            return leaf;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    public ByteStringLeaf nextLeafNode() {
        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
        ByteStringLeaf leaf = (ByteStringLeaf) this.current;
        ByteStringLeaf nextLeaf = null;
        if (leaf != null) {
            while (arrayDeque != null && !arrayDeque.isEmpty()) {
                // Same walk for ByteStringNode trees, with emptiness tested by size().
                ByteStringNode node = ((ByteStringConcat) arrayDeque.pop()).right;
                while (node instanceof ByteStringConcat) {
                    ByteStringConcat concat = (ByteStringConcat) node;
                    arrayDeque.push(concat);
                    node = concat.left;
                }
                ByteStringLeaf candidate = (ByteStringLeaf) node;
                if (candidate.size() != 0) {
                    nextLeaf = candidate;
                    break;
                }
            }
            this.current = nextLeaf;
            return leaf;
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
