package unnamed;

/** Stands for the ads SDK's AdInspectorCallback type of the ad manager interface. */
public interface AdInspectorCallback {
}
