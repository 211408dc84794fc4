package unnamed;

import java.util.Set;

/** Looks up the set stored for a request key. */
public interface HandlerContext {
    Set lookup(RequestKey key);
}
