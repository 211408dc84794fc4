package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// First stage of a session start: keeps the loaded value in the relay and goes on with the config.
public final class SessionInitFunction implements AsyncFunction {
    public final ResultRelay relay;
    public final SessionConfig config;
    public final byte kind;

    public SessionInitFunction(ResultRelay relay, SessionConfig config, byte kind) {
        this.relay = relay;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object loaded) {
        this.relay.value = loaded;
        return Futures.immediateFuture(this.config);
    }
}
