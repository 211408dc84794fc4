package unnamed;

/** Stands for the ads SDK's listener told when an ad may be rendered. */
public interface ReadyListener {
    void runWhenReady();
}
