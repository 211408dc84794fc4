/*
 * A RequestHandler whose two set queries short-circuit to the shared empty set when kind is 1 and
 * otherwise defer to the base implementation.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetRequestHandler extends RequestHandler {
    public final byte kind;

    public EmptySetRequestHandler(HandlerConfig config, HandlerContext context, byte kind) {
        super(config, context, (byte) 1);
        this.kind = kind;
    }

    @Override
    public Set lookupSet(RequestKey key) {
        // With kind 1 the key is ignored and the result is immutable, so a caller that adds to it
        // gets UnsupportedOperationException.
        switch (this.kind) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                break;
        }
        return super.lookupSet(key);
    }

    @Override
    public Set resolveSet(RequestKey key) {
        switch (this.kind) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                break;
        }
        return super.resolveSet(key);
    }
}
