/*
 * Presents the elements of a backing collection that a predicate accepts, as a live Set view with
 * no storage of its own. Reads such as size, isEmpty and contains filter on every call, so their
 * cost grows with the backing collection. Writes go straight to the backing collection. Adds must
 * pass the predicate. Removals only touch elements the predicate accepts, so rejected elements
 * stay where they are.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    /**
     * Held by reference from the caller, so changes made through it show up in this view and the
     * reverse.
     */
    public final Collection delegate;
    public final FrameFilter predicate;

    public FilteredSet(Collection collection, FrameFilter frameFilter) {
        this.delegate = collection;
        this.predicate = frameFilter;
    }

    @Override
    public final boolean add(Object obj) {
        Preconditions.checkArgument(this.predicate.apply(obj));
        return this.delegate.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element leaves the backing
        // collection unchanged.
        for (Object obj : collection) {
            Preconditions.checkArgument(this.predicate.apply(obj));
        }
        return this.delegate.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only accepted elements from the backing collection. Random-access lists are
        // compacted in place; other collections remove one element at a time through an iterator.
        Collection collection = this.delegate;
        FrameFilter frameFilter = this.predicate;
        if (collection instanceof RandomAccess) {
            if (!(collection instanceof List)) {
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    if (frameFilter.apply(iterator.next())) {
                        iterator.remove();
                    }
                }
                return;
            }
            // Move the elements to keep to the front, then cut off the rest.
            List list = (List) collection;
            // i is the next slot to keep. With [a, B, c, D] and uppercase accepted, a stays at 0,
            // c moves to 1, and the sublist from 2 is cleared, leaving [a, c].
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object element = list.get(i2);
                if (!frameFilter.apply(element)) {
                    if (i2 > i) {
                        try {
                            list.set(i, element);
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            // A list that refuses set hands the rest of the work to
                            // ListFilters.removeRemaining, passing the current write and read
                            // positions.
                            ListFilters.removeRemaining(list, frameFilter, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (frameFilter.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        Objects.requireNonNull(this.delegate);
        try {
            // A backing collection that rejects the argument's type or a null counts as not
            // containing it. The predicate is only asked once the element is found.
            found = this.delegate.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return found && this.predicate.apply(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return SetHelpers.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetHelpers.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.delegate.iterator();
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        Objects.requireNonNull(it);
        return new FilteringIterator(it, this.predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking contains first keeps elements hidden by the predicate from being removed.
        return contains(obj) && this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean z = false;
        Iterator it = this.delegate.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        Iterator it = this.delegate.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only accepted elements missing from the argument are removed; hidden elements
            // survive whatever the argument holds.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        // Counts with a full pass over the backing collection on each call.
        Iterator it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // Copies the filtered elements into a fresh list and returns that list's array.
        return Lists.newArrayList(iterator()).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return Lists.newArrayList(iterator()).toArray(objArr);
    }
}
