package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands for the ads SDK's JSON helper: the nested object under a key, created and attached when missing. */
public final class JsonUtils {
    public static JSONObject getOrCreateObject(String key, JSONObject json) throws JSONException {
        JSONObject nested = json.optJSONObject(key);
        if (nested == null) {
            nested = new JSONObject();
            json.put(key, nested);
        }
        return nested;
    }
}
