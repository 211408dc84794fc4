package unnamed;

/** Stands for the ads SDK's dagger-style provider of the ad config. */
public interface AdConfigProvider {
    AdConfig getConfig();
}
