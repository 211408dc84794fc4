package unnamed;

/** Counts the players made in this process. */
public final class PlayerHost {
    public static int instanceCount;
}
