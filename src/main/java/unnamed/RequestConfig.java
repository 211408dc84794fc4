/*
 * Holds a request's configuration as optional nested config messages and a limit, tracking which
 * were set in bitField0. A shared default instance is created and registered with ExceptionSource
 * when the class loads. dynamicMethod answers framework requests for message info, new instances
 * and builders. Getters fall back to a nested type's default instance when its field is unset.
 */
package unnamed;

public final class RequestConfig
        extends ExceptionSource {
    public static final int CONSTANT_17 = 17;
    public static final int CONSTANT_16 = 16;
    /**
     * Presence bits: setLimit sets 1 and setPlaybackConfig sets 8.
     */
    private int bitField0;
    private int limit;
    private LogConfig logConfig;
    private RetryConfig retryConfig;
    private PlaybackConfig playbackConfig;
    private SessionConfig sessionConfig;
    private TimeoutConfig timeoutConfig;
    private AuxiliaryConfig auxiliaryConfig;
    private SupplementalConfig supplementalConfig;
    public static final int CONSTANT_15 = 15;
    public static final int CONSTANT_14 = 14;
    public static final int CONSTANT_13 = 13;
    public static final int CONSTANT_12 = 12;
    public static final int CONSTANT_11 = 11;
    public static final int CONSTANT_10 = 10;
    public static final int CONSTANT_9 = 9;
    public static final int CONSTANT_8 = 8;
    public static final int CONSTANT_7 = 7;

    private static final RequestConfig DEFAULT_INSTANCE = new RequestConfig();

    static {
        // Must come after DEFAULT_INSTANCE's initializer, because static parts run in text order
        // and registering earlier would pass null.
        ExceptionSource.register(RequestConfig.class, DEFAULT_INSTANCE);
    }

    public RequestConfig() {
        // Both lists start as the shared empty list. maxSize is already 1000 here, because field
        // initializers run before the constructor body.
        emptyList = ProtoLists.EMPTY;
        defaultList = emptyList;
    }

    public final void setPlaybackConfig(PlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
        this.bitField0 |= 8;
    }

    public final PlaybackConfig getPlaybackConfig() {
        PlaybackConfig current = this.playbackConfig;
        return current == null ? PlaybackConfig.getDefaultInstance() : current;
    }

    // 2 yields the message info, 3 a new instance, 4 a builder.
    @Override
    public final Object dynamicMethod(int method, ExceptionSource arg) {
        // Any ordinal other than 2, 3 or 4 yields null.
        int methodIndex = ProtoErrors.toOrdinal(method);
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                }
                return new RequestConfigBuilder(DEFAULT_INSTANCE);
            }
            return new RequestConfig();
        }
        Object[] objArr = {"", "", EnumVerifiers.FIRST_VERIFIER, "", EnumVerifiers.SECOND_VERIFIER, "", "", "", OutputConfig.class, "", "", "", "", "", "", CacheConfig.class};
        return new MessageInfo(
                DEFAULT_INSTANCE,
                "",
                objArr
        );
    }

    public final void setLimit(LimitLevel limitLevel) {
        // A null limitLevel throws NullPointerException here and leaves the presence bit unset.
        this.limit = limitLevel.number;
        this.bitField0 |= 1;
    }

    public static RequestConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int maxSize = 1000;
    private ProtoList emptyList;
    private ProtoList defaultList;
}
