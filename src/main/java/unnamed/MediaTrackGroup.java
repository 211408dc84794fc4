package unnamed;

import androidx.media3.common.TrackGroup;

/** Stands for media3's TrackGroup (wraps it). */
public final class MediaTrackGroup {
    public final TrackGroup group;

    public MediaTrackGroup(TrackGroup group) {
        this.group = group;
    }

    public TrackFormat getFormat(int index) {
        return new TrackFormat(group.getFormat(index));
    }
}
