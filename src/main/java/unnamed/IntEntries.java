/** A repeated int32/enum field's list. */
package unnamed;

import java.util.List;

public interface IntEntries extends List {
}
