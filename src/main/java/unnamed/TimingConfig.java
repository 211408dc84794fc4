/*
 * A message type with two long fields and three list fields. Its default instance is created and
 * registered when the class loads, and dynamicMethod uses it to build message info and builders.
 */
package unnamed;

public final class TimingConfig extends ExceptionSource {
    private static final TimingConfig DEFAULT_INSTANCE;
    private long firstValue;
    private long secondValue;
    private ProtoList firstList;
    private ProtoList secondList;
    private ProtoList thirdList;

    public TimingConfig() {
        // All three lists start out as the same shared empty list.
        this.firstList = ProtoLists.EMPTY;
        this.secondList = this.firstList;
        this.thirdList = this.secondList;
    }

    @Override
    public final Object dynamicMethod(int i, ExceptionSource exceptionSource) {
        // The requested kind is classified first: 2 returns message info built on the default
        // instance, 3 a fresh instance, and 4 a builder. Any other kind returns null.
        switch (ProtoErrors.classify(i)) {
            case 2: {
                Object[] fields = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new TimingConfig();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        // The default instance must exist before registration, since case 2 and case 4 hand it
        // out.
        TimingConfig timingConfig = new TimingConfig();
        DEFAULT_INSTANCE = timingConfig;
        ExceptionSource.registerDefaultInstance(TimingConfig.class, timingConfig);
    }
}
