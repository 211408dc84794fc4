package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;

/** A snapshot of numbered long values, given as a map from index to value. */
public abstract class LongMapBase {
    public abstract HashMap toMap();

    /** Reads a JSON array of numbers into index -> Long; null when the text is empty or not such an array. */
    public static HashMap parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            HashMap map = new HashMap();
            for (int i = 0; i < array.length(); i++) {
                map.put(i, array.getLong(i));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
