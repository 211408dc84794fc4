package unnamed;

/** A detector's log event: common part, options, input and output info, image info. */
public final class DetectorEvent {
    public final Object common;
    public final Object options;
    public final Object inputInfo;
    public final Object outputInfo;
    public final Object imageInfo;

    public DetectorEvent(EventBuilder builder) {
        this.common = builder.first;
        this.options = builder.second;
        this.inputInfo = builder.third;
        this.outputInfo = builder.fourth;
        this.imageInfo = builder.fifth;
    }
}
