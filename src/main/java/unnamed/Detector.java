package unnamed;

/** An ML Kit detector as its usage log sees it: options and whether it runs bundled (thick). */
public final class Detector {
    /** Client information every log event carries. */
    public static volatile Object clientInfo;
    public final Object options;
    public final boolean thick;

    public Detector(Object options, boolean thick) {
        this.options = options;
        this.thick = thick;
    }
}
