package unnamed;

/** Capabilities a new network request starts with: NOT_RESTRICTED, NOT_VPN, TRUSTED. */
public final class NetworkCapabilityDefaults {
    public static final int[] defaultCapabilities = {13, 15, 14};
}
