package unnamed;

import androidx.media3.common.util.Util;

/** Stands for media3's TrackSampleTable: sample offsets and times, with sync samples flagged. */
public final class SampleTable {
    public final int sampleCount;
    public final long[] offsets;
    public final long[] timestampsUs;
    public final boolean[] syncFlags;

    public SampleTable(long[] offsets, long[] timestampsUs, boolean[] syncFlags) {
        this.offsets = offsets;
        this.timestampsUs = timestampsUs;
        this.syncFlags = syncFlags;
        this.sampleCount = offsets.length;
    }

    /** Index of the last sync sample at or before timeUs, or -1. */
    public int earlierSyncIndex(long timeUs) {
        int index = Util.binarySearchFloor(timestampsUs, timeUs, true, false);
        for (int i = index; i >= 0; i--) {
            if (syncFlags[i]) return i;
        }
        return -1;
    }

    /** Index of the first sync sample at or after timeUs, or -1. */
    public int laterSyncIndex(long timeUs) {
        int index = Util.binarySearchCeil(timestampsUs, timeUs, true, false);
        for (int i = index; i < timestampsUs.length; i++) {
            if (syncFlags[i]) return i;
        }
        return -1;
    }
}
