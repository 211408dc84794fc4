package unnamed;

/** The policy of a RemoteConfig. */
public interface ItemPolicy {
}
