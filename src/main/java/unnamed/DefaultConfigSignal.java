package unnamed;

/** Stands for the ads SDK's empty signal: writes nothing into the request. */
public enum DefaultConfigSignal implements SignalWriter {
    INSTANCE;

    @Override
    public void write(Object target) {
    }
}
