package unnamed;

/** Listener of a player across a binder: gives and receives playback events. */
public interface PlayerListener {
    /** Told of a new playback status; listeners that do not track it ignore it. */
    default void onPlayerUpdate(int status) {
    }

    PlaybackEvent getCurrentEvent();

    void dispatchEvent(PlaybackEvent event);
}
