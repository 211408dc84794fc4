package unnamed;

/** Stands for media3's ForwardingSeekMap: passes every call on to another seek map. */
public class DelegatingSeekMap implements SeekMap {
    public final SeekMap seekMap;

    public DelegatingSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        return seekMap.getSeekPoints(timeUs);
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }

    @Override
    public long getTimeUs(long position) {
        return seekMap.getTimeUs(position);
    }

    @Override
    public long getDataEndPosition() {
        return seekMap.getDataEndPosition();
    }

    @Override
    public int getAverageBitrate() {
        return seekMap.getAverageBitrate();
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }
}
