package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands for Guava's Iterators.filter: yields the elements the predicate accepts. */
public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private final FrameFilter predicate;
    private Object next;
    private boolean ready;

    public FilteringIterator(Iterator source, FrameFilter predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (predicate.apply(candidate)) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        Object result = next;
        next = null;
        return result;
    }
}
