package unnamed;

/** Stands for the ads SDK's environment singleton; callers only make sure it exists. */
public final class AdEnvironment {
    public static final AdEnvironment instance = new AdEnvironment();
}
