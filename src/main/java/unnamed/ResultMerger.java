/*
 * Merges a list of WorkManager Data objects into one by copying each key/value map, in list order,
 * into an insertion-ordered map. A key that appears again later overwrites the earlier value. An
 * empty list yields empty Data.
 */
package unnamed;

import androidx.work.Data;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultMerger {
    public Data merge(ArrayList state) {
        Data.Builder builder = new Data.Builder();
        LinkedHashMap results = new LinkedHashMap();
        Iterator iterator = state.iterator();
        while (iterator.hasNext()) {
            Data data = (Data) iterator.next();
            Map parts = Collections.unmodifiableMap(data.getKeyValueMap());
            results.putAll(parts);
        }
        builder.putAll(results);
        return builder.build();
    }
}
