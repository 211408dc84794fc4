package unnamed;

/** Stands for media3's ExoTrackSelection: the tracks chosen from a group. */
public interface TrackChoice {
}
