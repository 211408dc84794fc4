package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stands for the ads SDK's signal of a JSON config source: copies the loaded config into the request JSON. */
public final class ConfigSignalLambda implements SignalWriter {
    public final JsonConfigSource source;
    public final byte kind;

    public ConfigSignalLambda(JsonConfigSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void write(Object target) {
        JSONObject request = (JSONObject) target;
        JSONObject config = source.config;
        try {
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                request.put(key, config.get(key));
            }
        } catch (JSONException e) {
            FailureLog.log();
        }
    }
}
