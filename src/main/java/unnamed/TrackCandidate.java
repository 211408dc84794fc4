package unnamed;

/** Stands for media3's DefaultTrackSelector.TrackInfo: one track of a group, with its format. */
public abstract class TrackCandidate {
    public final int trackGroupIndex;
    public final MediaTrackGroup trackGroup;
    public final int trackIndex;
    public final TrackFormat format;

    public TrackCandidate(int trackGroupIndex, MediaTrackGroup trackGroup, int trackIndex) {
        this.trackGroupIndex = trackGroupIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract int getSupportLevel();
}
