package unnamed;

// Ad feature flags. Nothing overrides them here, so each reads as its default.
public final class Flags {
    public static final FlagKey forwardAdInfo = new FlagKey(Boolean.TRUE);

    public Object get(FlagKey key) {
        return key.defaultValue;
    }
}
