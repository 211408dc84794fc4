package unnamed;

import java.util.Map;

/** The multimap whose key views are the sorted key sets. */
public abstract class MultimapBase extends BackingMultimap {
    public MultimapBase(Map map) {
        super(map);
    }
}
