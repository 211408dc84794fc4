package unnamed;

/** Stands for media3's RendererCapabilities format support checks. */
public final class Capabilities {
    /** Handled (4), or exceeding capabilities (3) when that is allowed. */
    public static boolean isFormatSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
