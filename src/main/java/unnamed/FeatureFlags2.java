/*
 * Holds one boolean flag from the shared registry, off by default.
 */
package unnamed;

public final class FeatureFlags2 {
    public static final Flag featureFlag = FlagRegistry.shared.booleanFlag("45836881", false);
}
