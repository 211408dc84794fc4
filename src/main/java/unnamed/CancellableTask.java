package unnamed;

/** Something that can be cancelled. */
public interface CancellableTask {
    void cancel();
}
