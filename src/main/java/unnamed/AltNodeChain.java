package unnamed;

/** Stands for media3's MediaPeriodHolder in the second holder: one period in the queue with its sample streams. */
public final class AltNodeChain {
    public final AltNodeKey[] streams;
    public final Info info;
    public final long baseOffset;
    public AltNodeChain next;
    public boolean prepared;

    public AltNodeChain(AltNodeKey[] streams, Info info, long baseOffset) {
        this.streams = streams;
        this.info = info;
        this.baseOffset = baseOffset;
    }

    /** Renderer time at which this period starts. */
    public long offset() {
        return baseOffset + info.startPositionUs;
    }

    public static final class Info {
        public final Object id;
        public final long startPositionUs;
        public final boolean isLast;

        public Info(Object id, long startPositionUs, boolean isLast) {
            this.id = id;
            this.startPositionUs = startPositionUs;
            this.isLast = isLast;
        }
    }
}
