package unnamed;

import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.common.util.Assertions;

/**
 * Stands for media3's BaseRenderer in the second renderer holder. kind is the track type (1 audio,
 * 2 video); messages reach the renderer through handleMessage.
 */
public abstract class AltNode {
    public final byte kind;
    public int state;
    public boolean finalized;
    public AltNodeKey key;
    public long readPosition;
    public final FormatHolder holder = new FormatHolder();
    public Object attached;
    public Object lastItem;
    public long resetTime = -9223372036854775807L;
    public AltNodeFormat[] formats;
    public long startPositionUs;
    public long offsetUs;
    public Object periodId;

    public AltNode(byte kind) {
        this.kind = kind;
    }

    public boolean isStreamDone() {
        return readPosition == Long.MIN_VALUE;
    }

    public abstract boolean isReady();

    public void handleMessage(int messageType, Object payload) {
    }

    public void replaceStream(AltNodeFormat[] formats, AltNodeKey key, long startPositionUs, long offsetUs, Object periodId) {
        Assertions.checkState(!finalized);
        this.key = key;
        if (readPosition == Long.MIN_VALUE) {
            readPosition = startPositionUs;
        }
        this.formats = formats;
        this.startPositionUs = startPositionUs;
        this.offsetUs = offsetUs;
        this.periodId = periodId;
    }

    /** Only a disabled renderer may be reset. */
    public void reset() {
        Assertions.checkState(state == 0);
        holder.clear();
        onReset();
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
