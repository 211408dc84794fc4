package unnamed;

/** Told of an exception a task ran into. */
public interface ErrorCallback {
    void onError(Exception error);
}
