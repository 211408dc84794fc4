package unnamed;

/** Stands for the ads SDK's AppEventListener type of the ad manager interface. */
public interface AppEventListener {
}
