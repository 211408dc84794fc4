package unnamed;

/** Stands for media3's Mp3 Seeker (a SeekMap that also maps positions back to times). */
public interface SeekMap {
    SeekPointPair getSeekPoints(long timeUs);

    boolean isSeekable();

    long getTimeUs(long position);

    long getDataEndPosition();

    int getAverageBitrate();

    long getDurationUs();
}
