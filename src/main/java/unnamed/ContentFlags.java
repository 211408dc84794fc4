package unnamed;

/** Stands for the ads SDK's content fetch flags. */
public final class ContentFlags {
    public static final Flag fetchEnabled = FlagRegistry.shared.booleanFlag("gads:content_fetch:enabled", false);
}
