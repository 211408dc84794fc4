package unnamed;

/** Stands for the measurement SDK's preferences helper; only its class initialization is triggered. */
public final class SharedPreferencesHelper {
    public static final int marker = 0;
}
