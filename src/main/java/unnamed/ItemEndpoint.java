package unnamed;

/** The endpoint of a RemoteConfig. */
public interface ItemEndpoint {
}
