package unnamed;

import androidx.media3.common.Tracks;

// One selectable track of a track group, with the label shown for it.
public final class TrackOption {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String label;

    public TrackOption(Tracks.Group group, int trackIndex, String label) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
    }
}
