package unnamed;

/** Stands for the ads SDK's LoadCallback type of the ad manager interface. */
public interface LoadCallback {
}
