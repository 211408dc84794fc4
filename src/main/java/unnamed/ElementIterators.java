/** ElementIterator helpers. */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementIterators {
    private static final ElementIterator EMPTY = new ElementIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };

    public static ElementIterator emptyIterator() {
        return EMPTY;
    }
}
