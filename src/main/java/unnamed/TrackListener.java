package unnamed;

/** Listener of a media source's events, called on its handler. */
public interface TrackListener {
}
