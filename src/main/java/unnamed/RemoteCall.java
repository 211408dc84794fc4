package unnamed;

/** Stands for play-services' RemoteCall: runs a call on a connected client, answering through callback. */
public interface RemoteCall {
    void accept(Object client, Object callback);
}
