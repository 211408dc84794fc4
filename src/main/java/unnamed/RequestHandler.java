package unnamed;

import java.util.Set;

/** Answers set queries by request key: lookups from the context, resolutions from the config. */
public class RequestHandler {
    public final HandlerConfig config;
    public final HandlerContext context;
    public final byte mode;

    public RequestHandler(HandlerConfig config, HandlerContext context, byte mode) {
        this.config = config;
        this.context = context;
        this.mode = mode;
    }

    public Set lookupSet(RequestKey key) {
        return context.lookup(key);
    }

    public Set resolveSet(RequestKey key) {
        return config.resolve(key);
    }
}
