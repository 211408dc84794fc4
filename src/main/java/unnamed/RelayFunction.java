package unnamed;

import com.google.common.base.Function;

// Last stage of a future chain: answers the value the relay carried.
public final class RelayFunction implements Function {
    public final ResultRelay relay;
    public final byte kind;

    public RelayFunction(ResultRelay relay, byte kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return this.relay.value;
    }
}
