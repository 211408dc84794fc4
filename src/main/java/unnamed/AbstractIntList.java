/*
 * Abstract random-access int list that adds index removal and appending.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIntList extends BaseList implements RandomAccess, IntListLike {
  public abstract void removeAt(int index);

  public abstract void addInt(int value);
}
