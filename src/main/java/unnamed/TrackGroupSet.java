package unnamed;

/** Stands for media3's TrackGroupArray. */
public final class TrackGroupSet {
    public final MediaTrackGroup[] groups;

    public TrackGroupSet(MediaTrackGroup... groups) {
        this.groups = groups;
    }
}
