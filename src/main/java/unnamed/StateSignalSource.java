package unnamed;

/** Stands for the ads SDK's signal source built from a state collector. */
public final class StateSignalSource {
    public final StateCollector collector;

    public StateSignalSource(StateCollector collector) {
        this.collector = collector;
    }
}
