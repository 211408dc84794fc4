package unnamed;

import org.json.JSONObject;

/** Stands for the ads SDK's ad session: id, config, ad format, payload and whether it is active. */
public final class AdSession {
    public final String sessionId;
    public final AdConfig config;
    public final String format;
    public final JSONObject payload;
    public final boolean active;

    public AdSession(String sessionId, AdConfig config, String format, JSONObject payload, boolean active) {
        this.sessionId = sessionId;
        this.config = config;
        this.format = format;
        this.payload = payload;
        this.active = active;
    }
}
