package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Contract only; the behaviour of each method depends on the implementing class.
 */
public interface DataSource extends BaseDataSource {

  Result lookup(ItemKey itemKey);

  Collection collectMatches(ItemKey itemKey, ActionCallback onMatch);

  boolean isCompatibleWith(DataSource other);

  Object resolve(Request request);

  List getEntries();
  Config getConfig();
}
