package unnamed;

/** Starts a load: prepare makes its input, start runs it. */
public interface Loader {
    Object prepare();

    ListenableFutureRef start(Object prepared);
}
