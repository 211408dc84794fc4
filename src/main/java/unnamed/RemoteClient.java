package unnamed;

/** Stands for play-services' BaseGmsClient: gives the connected service interface. */
public interface RemoteClient {
    Object getService();
}
