/*
 * Adds the RandomAccess marker to KeyedListView and passes all four constructor arguments straight
 * to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessView extends KeyedListView implements RandomAccess {
  public RandomAccessView(BackingMultimap source, Object key, List list, KeyedListView parent) {
    super(source, key, list, parent);
  }
}
