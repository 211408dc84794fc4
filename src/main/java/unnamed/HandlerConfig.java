package unnamed;

import java.util.Set;

/** Resolves the set configured for a request key. */
public interface HandlerConfig {
    Set resolve(RequestKey key);
}
