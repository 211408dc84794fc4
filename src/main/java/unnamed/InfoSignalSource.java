package unnamed;

/** Stands for the ads SDK's signal source built from an info collector. */
public final class InfoSignalSource {
    public final InfoCollector collector;

    public InfoSignalSource(InfoCollector collector) {
        this.collector = collector;
    }
}
