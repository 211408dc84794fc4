package unnamed;

/** Stands for play-services' OnConnectionFailedListener: told when connecting to a service fails. */
public interface ConnectionFailListener {
    void onConnectionFailed(ConnectResult result);
}
