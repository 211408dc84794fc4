package unnamed;

import androidx.media3.exoplayer.FormatHolder;

/**
 * Stands for media3's BaseRenderer as the renderer holder sees it. state: 0 disabled, 1 enabled,
 * 2 started. readPosition is Long.MIN_VALUE once the stream has been read to its end.
 */
public abstract class Node {
    public int state;
    public boolean finalized;
    public NodeKey key;
    public long readPosition;
    public final FormatHolder holder = new FormatHolder();
    public Object attached;
    public Object lastItem;
    public long resetTime = -9223372036854775807L;
    public NodeFormat[] formats;
    public long startPositionUs;
    public long offsetUs;
    public Object periodId;

    public boolean isStreamDone() {
        return readPosition == Long.MIN_VALUE;
    }

    public abstract boolean isReady();

    /** Takes a new stream with its formats; reading starts at startPositionUs. */
    public void replaceStream(NodeFormat[] formats, NodeKey key, long startPositionUs, long offsetUs, Object periodId) {
        StateChecks.check(!finalized);
        this.key = key;
        if (readPosition == Long.MIN_VALUE) {
            readPosition = startPositionUs;
        }
        this.formats = formats;
        this.startPositionUs = startPositionUs;
        this.offsetUs = offsetUs;
        this.periodId = periodId;
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onReset() {
    }
}
