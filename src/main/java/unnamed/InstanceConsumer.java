package unnamed;

/** Receives an instance to set up (see ConnectivityManagerProvider). */
public interface InstanceConsumer {
    void accept(Object instance);
}
