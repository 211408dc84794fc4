package unnamed;

/** Stands for the ads SDK's runtime singleton; here it holds the exception reporter. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final AdErrorReporter errorReporter = new AdErrorReporter();
}
