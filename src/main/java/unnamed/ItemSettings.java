package unnamed;

/** The settings of a RemoteConfig. */
public interface ItemSettings {
}
