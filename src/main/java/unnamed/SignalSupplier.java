package unnamed;

public interface SignalSupplier {
    SignalBundle getSignals() throws SignalException;
}
