package unnamed;

/** Told when the audio player dialog goes away. */
public interface PlaybackCallback {
    void invoke();
}
