package unnamed;

import java.util.Set;

/** Stands for the ads SDK's signal source built from a set of signals. */
public final class SetSignalSource {
    public final Set signals;
    public final byte kind;

    public SetSignalSource(Set signals, byte kind) {
        this.signals = signals;
        this.kind = kind;
    }
}
