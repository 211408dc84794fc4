package unnamed;

/** One event for a track listener (media3's EventDispatcher lambdas). */
public interface ListenerAction {
    void invoke(TrackListener listener);
}
