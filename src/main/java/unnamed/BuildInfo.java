package unnamed;

/** The SDK version the app runs on, read once. */
public final class BuildInfo {
    public static final int VALUE = android.os.Build.VERSION.SDK_INT;
}
