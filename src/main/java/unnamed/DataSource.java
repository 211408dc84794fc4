/*
 * Declares ItemKey and Request lookups on top of BaseDataSource, with a compatibility check and
 * accessors for entries and configuration.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface DataSource extends BaseDataSource {

  Result lookup(ItemKey itemKey);

  Collection collectMatches(ItemKey itemKey, Function1 onMatch);

  boolean isCompatibleWith(DataSource other);

  Object resolve(Request request);

  List getEntries();
  Config getConfig();
}
