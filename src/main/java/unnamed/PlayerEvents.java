package unnamed;

/** Where the player's errors go: dispatcher.post hands a failure on. */
public final class PlayerEvents {
    public final Sink dispatcher;

    public PlayerEvents(Sink dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Sink {
        void post(PlaybackFailure failure);
    }
}
