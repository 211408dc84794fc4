/** An iterator over the elements an AbstractSerializer writes. */
package unnamed;

import java.util.Iterator;

public interface ElementIterator extends Iterator {
}
