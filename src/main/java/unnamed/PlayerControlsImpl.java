package unnamed;

/** A player that can say which commands it offers (media3's Player.isCommandAvailable). */
public interface PlayerControlsImpl {
    boolean isCommandAvailable(int command);
}
